/*
 * Lists leases with their id and term and reports a tapped row's position. When built with
 * showBills true, each row also has a bills label. showBills is fixed at construction and applies
 * to every row, while the label's text depends on each lease's isShow_bills. The caller's list is
 * kept by reference.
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
import com.example.jiajiale.bean.ManLeaseBean;

import java.util.List;

/**
 * The leases of one house or landlord. With showBills each row also says whether the lease has
 * bills to open.
 */
public class ManLeaseAdapter extends RecyclerView.Adapter<ManLeaseAdapter.MyViewHolder> {
    private Context context;
    private List<ManLeaseBean> leases;
    /**
     * Set only in the constructor, so changing it means building a new adapter.
     */
    private boolean showBills;
    private OnItemClickListener listener;

    public ManLeaseAdapter(Context context, List<ManLeaseBean> leases, boolean showBills) {
        this.context = context;
        this.leases = leases;
        this.showBills = showBills;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.manlease_adapter_layout, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        ManLeaseBean lease = leases.get(position);
        // Reads "租约编号：<id>", the lease number, using the id as the bean returns it.
        holder.codeText.setText("租约编号：" + lease.getId());
        holder.timeText.setText("租期：" + lease.getRent_begin() + " 至 " + lease.getRent_end());
        // Both branches set the visibility because a recycled holder keeps its last state.
        // Example: with showBills true, isShow_bills false gives "暂无账单" (no bills yet) and true
        // gives "查看账单" (view bills). With showBills false, the label is GONE and takes no space.
        if (showBills) {
            holder.billsText.setVisibility(View.VISIBLE);
            holder.billsText.setText(lease.isShow_bills() ? "查看账单" : "暂无账单");
        } else {
            holder.billsText.setVisibility(View.GONE);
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
        return leases.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private final TextView codeText;
        private final TextView timeText;
        private final TextView billsText;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            codeText = itemView.findViewById(R.id.manlease_code);
            timeText = itemView.findViewById(R.id.manlease_time);
            billsText = itemView.findViewById(R.id.manlease_bills);
        }
    }
}
