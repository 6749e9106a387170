/*
 * Shows lease-term choices as chips, highlighting the chip at selectedPosition and reporting taps
 * by position. Nothing is picked until the caller calls setSelectedPosition and then notifies. A
 * tap only reports the position through the listener and changes no state here.
 */
package com.example.jiajiale.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.jiajiale.R;

import java.util.List;

/**
 * The quick lease terms of a signing form ("1个月", "一年" …) as chips. None is picked at first;
 * the caller moves the pick with setSelectedPosition (a position past the end clears it).
 */
public class SerchTimeAdapter extends RecyclerView.Adapter<SerchTimeAdapter.MyViewHolder> {
    private Context context;
    private List<String> times;
    /**
     * -1 matches no position, so no chip is highlighted at first. A value past the end has the
     * same effect.
     */
    private int selectedPosition = -1;
    private OnItemClickListener listener;

    public SerchTimeAdapter(Context context, List<String> times, boolean multiple) {
        this.context = context;
        this.times = times;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.serchtime_adapter_layout, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        holder.timeText.setText(times.get(position));
        // Background and text colour are reset in both branches. Recycled holders may otherwise
        // keep the picked look.
        if (position == selectedPosition) {
            holder.timeText.setBackgroundResource(R.drawable.hometyoe_pre_bg);
            holder.timeText.setTextColor(Color.parseColor("#FA8614"));
        } else {
            holder.timeText.setBackgroundResource(R.drawable.hometyoe_nor_bg);
            holder.timeText.setTextColor(Color.parseColor("#333333"));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return times.size();
    }

    /**
     * Only stores the index, so the caller must notify the adapter before the chips redraw.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private final TextView timeText;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            timeText = itemView.findViewById(R.id.time_tv);
        }
    }
}
