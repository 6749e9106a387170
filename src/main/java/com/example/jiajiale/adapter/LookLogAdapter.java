/*
 * Lists a manager's records on a landlord's house, lease or bill with remark, time and manager
 * name. Two kinds of tap go to one listener: a tap on the row and a tap on the phone view. The
 * listener receives only the position and reads the record from the list the caller passed in,
 * which the adapter keeps by reference.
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
import com.example.jiajiale.bean.LookLogBean;

import java.util.List;

/**
 * The records a manager left on a landlord's house, lease or bill: what, when and who. A tap
 * on the row or on the manager's phone is reported.
 */
public class LookLogAdapter extends RecyclerView.Adapter<LookLogAdapter.MyViewHolder> {
    private Context context;
    private List<LookLogBean> items;
    /**
     * Null until setOnItemClickListener is called. Both callbacks check it at tap time, so taps
     * are dropped while it is unset.
     */
    private OnItemClickListener listener;

    public LookLogAdapter(Context context, List<LookLogBean> items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.looklog_adapter_layout, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        holder.remarkText.setText(items.get(position).getRemark());
        holder.timeText.setText(items.get(position).getCreate_time());
        // The phone view's text is not set here, so its content comes from the row layout.
        holder.managerText.setText(items.get(position).getManager_name());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(position);
                }
            }
        });
        // The phone view has its own click listener, so it takes a tap on itself and only
        // onPhoneClick is called, not onItemClick.
        holder.phoneText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onPhoneClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);

        /**
         * An implementation must provide both methods, even if it handles only one kind of tap.
         */
        void onPhoneClick(int position);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private final TextView remarkText;
        private final TextView timeText;
        private final TextView managerText;
        private final TextView phoneText;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            remarkText = itemView.findViewById(R.id.looklog_remark);
            timeText = itemView.findViewById(R.id.looklog_time);
            managerText = itemView.findViewById(R.id.looklog_manager);
            phoneText = itemView.findViewById(R.id.looklog_phone);
        }
    }
}
