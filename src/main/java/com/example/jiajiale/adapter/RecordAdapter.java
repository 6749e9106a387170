/*
 * Lists the partial payments of a bill, one row of time and amount each. The rows are display
 * only; no click handling is set. The list is read on each bind and count.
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
import com.example.jiajiale.bean.BillDetailBean;

import java.util.List;

/**
 * The partial payments of a bill: when and how much.
 */
public class RecordAdapter extends RecyclerView.Adapter<RecordAdapter.MyViewHolder> {
    private Context context;
    /**
     * The fields of PaysLog are read directly rather than through getters.
     */
    private List<BillDetailBean.PaysLog> logs;

    public RecordAdapter(Context context, List<BillDetailBean.PaysLog> logs) {
        this.context = context;
        this.logs = logs;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.record_adapter_layout, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.timeText.setText(logs.get(position).create_time);
        // The currency sign is appended to the amount as text, so an amount of 100 shows as
        // "100元".
        holder.moneyText.setText(logs.get(position).amount + "元");
    }

    @Override
    public int getItemCount() {
        return logs.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private final TextView timeText;
        private final TextView moneyText;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            timeText = itemView.findViewById(R.id.record_time);
            moneyText = itemView.findViewById(R.id.record_money);
        }
    }
}
