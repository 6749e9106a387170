/*
 * Binds a list of ManageBillBean bills into RecyclerView rows inflated from
 * managepay_adapter_layout. Each row shows the bill's due date, bill type, optional date range,
 * amount, actual amount, optional carried-over amount, payee and payer. The adapter keeps the list
 * reference passed to its constructor, so getItemCount and binding read whatever that list holds
 * at the time. A tap on a row is passed on as the bound position to the PayItemClickListener
 * registered through setListener.
 */
package com.example.jiajiale.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.jiajiale.R;
import com.example.jiajiale.bean.ManageBillBean;

import java.util.List;

public class ManagePayAdapter extends RecyclerView.Adapter<ManagePayAdapter.MyViewHolder> {

    private Context context;
    private List<ManageBillBean> bills;
    /**
     * Receives row taps. Each row's click handler calls it directly, so it has to be set before
     * the user can tap a row.
     */
    private PayItemClickListener listener;

    public ManagePayAdapter(Context context, List<ManageBillBean> bills) {
        this.context = context;
        this.bills = bills;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.managepay_adapter_layout,parent,false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        holder.payTime.setText("应付款日：" + bills.get(position).getDefray_time());
        holder.payMessage.setText(bills.get(position).getBills_type_name());
        // The range label appears only when the bill has a non-empty start date. The GONE branch
        // matters because holders are recycled, and a reused row would otherwise keep a previous
        // bill's range.
        if (bills.get(position).getBills_start() != null && !TextUtils.isEmpty(bills.get(position).getBills_start())) {
            holder.billsRange.setVisibility(View.VISIBLE);
            holder.billsRange.setText("("+bills.get(position).getBills_start() + "至" + bills.get(position).getBills_end()+")");
        } else {
            holder.billsRange.setVisibility(View.GONE);
        }
        holder.payPrice.setText(bills.get(position).getAmount() + "元");
        // Concatenating with an empty string hands the actual amount to setText as text, whatever
        // its declared type.
        holder.amount.setText(bills.get(position).getActual_amount()+"");
        // carry_over_amount is read as a field, and the label shows only when it is non-empty. For
        // example, a value of 50 renders as 转结金额:50元, and an empty value hides the view so that a
        // recycled row does not show a stale amount.
        if (!TextUtils.isEmpty(bills.get(position).carry_over_amount)) {
            holder.carryOver.setVisibility(View.VISIBLE);
            holder.carryOver.setText("转结金额:" + bills.get(position).carry_over_amount + "元");
        } else {
            holder.carryOver.setVisibility(View.GONE);
        }
        holder.payee.setText("收款方 : " + bills.get(position).getPayee());
        holder.payer.setText("付款方 : " + bills.get(position).payer);
        // The handler reports the position it captured at bind time. If items move without a
        // rebind, that number can differ from the row's current adapter position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return bills.size();
    }

    public void setListener(PayItemClickListener listener) {
        this.listener = listener;
    }

    public interface PayItemClickListener {
        void onItemClick(int position);
    }


    /**
     * Caches the view lookups once per inflated row, so onBindViewHolder only sets text and
     * visibility and never searches the layout again.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private final TextView payTime;
        private final TextView payMessage;
        private final TextView billsRange;
        private final TextView payPrice;
        private final TextView amount;
        private final TextView payType;
        private final TextView payList;
        private final TextView carryOver;
        private final TextView payee;
        private final TextView payer;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            payTime = itemView.findViewById(R.id.paytime_tv);
            payMessage = itemView.findViewById(R.id.paymess_tv);
            payPrice = itemView.findViewById(R.id.payprice_tv);
            amount = itemView.findViewById(R.id.pay_price);
            billsRange = itemView.findViewById(2131298109);
            payType = itemView.findViewById(R.id.pay_type);
            payList = itemView.findViewById(R.id.pay_listv);
            carryOver = itemView.findViewById(R.id.paymess_oldmoney);
            payee = itemView.findViewById(R.id.paymess_name);
            payer = itemView.findViewById(R.id.overmess_name);
        }
    }
}
