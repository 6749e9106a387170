/*
 * Lists new-house buyer clues as rows of client name, phone and creation time, and reports which
 * row was tapped. The list belongs to the caller and is read at each bind and count. Click
 * handling goes through the single listener set by setOnItemClickListener.
 */
package com.example.jiajiale.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.jiajiale.R;
import com.example.jiajiale.bean.RecomNewBean;

import java.util.List;

/**
 * New-house buyer clues: the client, the phone and when the clue came in.
 */
public class RecomNewHomeAdapter extends RecyclerView.Adapter<RecomNewHomeAdapter.MyViewHolder> {
    private Context context;
    private List<RecomNewBean> clues;
    /**
     * May stay null. Row taps then do nothing.
     */
    private OnItemClickListener listener;

    public RecomNewHomeAdapter(Context context, List<RecomNewBean> clues) {
        this.context = context;
        this.clues = clues;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.recomnew_adapter_layout, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        // Each getter's value is set as it is, with no formatting. A null value leaves the text
        // view empty, as TextView.setText treats null as empty text.
        holder.nameText.setText(clues.get(position).getCustoms_name());
        holder.phoneText.setText(clues.get(position).getCustoms_phone());
        holder.timeText.setText(clues.get(position).getCreate_time());
        // Reports the position captured when this holder was bound. After the list changes, the
        // caller must notify so each row is rebound with its new position.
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
        return clues.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private final TextView nameText;
        private final TextView phoneText;
        private final TextView timeText;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.recomnew_name);
            phoneText = itemView.findViewById(R.id.recomnew_phone);
            timeText = itemView.findViewById(R.id.recomnew_time);
        }
    }
}
