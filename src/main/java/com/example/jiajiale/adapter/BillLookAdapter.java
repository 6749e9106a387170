/*
 * Binds each BilllookBean to a row from billlook_adapter_layout, showing the bill kind, the amount
 * and the due date. Rows have no listener; the list is only for reading.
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
import com.example.jiajiale.bean.BilllookBean;

import java.util.List;

/**
 * The bills a lease will produce, shown before it is signed: kind, amount and due date.
 */
public class BillLookAdapter extends RecyclerView.Adapter<BillLookAdapter.MyViewHolder> {
    private Context context;
    /**
     * Held by reference, so the caller's changes appear after a notify call.
     */
    private List<BilllookBean> items;

    public BillLookAdapter(Context context, List<BilllookBean> items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.billlook_adapter_layout, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.nameText.setText(items.get(position).getBills_type_name());
        // The amount is joined with the currency sign as is; an amount of 1500 shows "1500元".
        holder.moneyText.setText(items.get(position).getAmount() + "元");
        // The due date is shown exactly as the bean holds it, after the label.
        holder.timeText.setText("应付款日：" + items.get(position).getDefray_time());
    }

    @Override
    public int getItemCount() {
        // The row count follows the list's current size.
        return items.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private final TextView nameText;
        private final TextView moneyText;
        private final TextView timeText;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.billlook_name);
            moneyText = itemView.findViewById(R.id.billlook_money);
            timeText = itemView.findViewById(R.id.billlook_time);
        }
    }
}
