/*
 * Shows the activity log of a second-hand house as read-only rows, each with the entry's text and
 * creation time, taken straight from the list the caller passed in.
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
import com.example.jiajiale.bean.OldHomeDetailManBean;

import java.util.List;

/**
 * The log of a second-hand house: what was done and when.
 */
public class OldLogAdapter extends RecyclerView.Adapter<OldLogAdapter.MyViewHolder> {
    private Context context;
    /**
     * This is the caller's list object, so after changing it the caller must notify the adapter
     * before the rows reflect it.
     */
    private List<OldHomeDetailManBean.LogBean> logs;

    public OldLogAdapter(Context context, List<OldHomeDetailManBean.LogBean> logs) {
        this.context = context;
        this.logs = logs;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.oldlog_adapter_layout, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.contentText.setText(logs.get(position).getContent());
        holder.timeText.setText(logs.get(position).getCreate_time());
    }

    @Override
    public int getItemCount() {
        return logs.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private final TextView contentText;
        private final TextView timeText;

        /**
         * Finds the two text views once, when the row is inflated.
         */
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            contentText = itemView.findViewById(R.id.log_content);
            timeText = itemView.findViewById(R.id.log_time);
        }
    }
}
