/*
 * Lists a house's log entries as rows of remark and creation time, read straight from each
 * JJLogBean with no formatting and no click handling. The adapter keeps the caller's list, so
 * appended entries appear only after a notify call.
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
import com.example.jiajiale.bean.JJLogBean;

import java.util.List;

/**
 * The operation log of a platform house: what was done, and when.
 */
public class JJLogAdapter extends RecyclerView.Adapter<JJLogAdapter.MyViewHolder> {
    private Context context;
    private List<JJLogBean> items;

    public JJLogAdapter(Context context, List<JJLogBean> items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.jjlog_adapter_layout, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Both texts are set on every bind, so a recycled row does not keep the previous entry's
        // text. The time is shown exactly as the bean returns it.
        holder.remarkText.setText(items.get(position).getRemark());
        holder.timeText.setText(items.get(position).getCreate_time());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private final TextView remarkText;
        private final TextView timeText;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            remarkText = itemView.findViewById(R.id.jjlog_remark);
            timeText = itemView.findViewById(R.id.jjlog_time);
        }
    }
}
