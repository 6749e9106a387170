/*
 * Renders BillBean.ListBean entries as bill rows whose styling depends on status. Status 0 gives
 * dark text with an unpaid badge. Status 1 gives grey text, a received badge and a received-amount
 * caption. Any other value gives dark text with an owed badge. After styling, each row shows the
 * actual amount twice (bare and with a 元 suffix), the payment date, the bill type, an optional
 * carried-over amount and an optional start-to-end date range. No click handling is registered, so
 * rows only display data.
 */
package com.example.jiajiale.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.jiajiale.R;
import com.example.jiajiale.bean.BillBean;

import java.util.List;

public class MerchBillOneAdapter extends RecyclerView.Adapter<MerchBillOneAdapter.MyViewHolder> {

    private Context context;
    private List<BillBean.ListBean> bills;
    /**
     * Overwritten on every bind according to the bill's status, so it reflects only the row bound
     * most recently, not any fixed position.
     */
    private boolean paid = false;

    public MerchBillOneAdapter(Context context, List<BillBean.ListBean> bills) {
        this.context = context;
        this.bills = bills;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.merchbillone_adapter_layout, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // All three status branches set the same set of text colours plus the badge text and
        // background. A recycled holder therefore always loses the previous bill's styling. Apart
        // from colours, only the badge wording and the payList caption differ between branches.
        if (bills.get(position).getStatus() == 0) { //未收
            paid = false;
            holder.payTime.setTextColor(Color.parseColor("#333333"));
            holder.payOutTime.setText("未收款");
            holder.payOutTime.setBackgroundResource(R.drawable.recomhome_pro);
            holder.price.setTextColor(Color.parseColor("#333333"));
            holder.payList.setTextColor(Color.parseColor("#333333"));
            holder.chat.setTextColor(Color.parseColor("#333333"));
            holder.payList.setText("应收金额");
            holder.payMessage.setTextColor(Color.parseColor("#333333"));
            holder.payPrice.setTextColor(Color.parseColor("#333333"));
        } else if (bills.get(position).getStatus() == 1) { //已收
            paid = true;
            holder.payTime.setTextColor(Color.parseColor("#BBBBBB"));
            holder.payOutTime.setText("已收款");
            holder.payList.setText("已收金额");
            holder.payOutTime.setBackgroundResource(R.drawable.recomhome_nor);
            holder.price.setTextColor(Color.parseColor("#BBBBBB"));
            holder.payList.setTextColor(Color.parseColor("#BBBBBB"));
            holder.chat.setTextColor(Color.parseColor("#BBBBBB"));
            holder.payMessage.setTextColor(Color.parseColor("#BBBBBB"));
            holder.payPrice.setTextColor(Color.parseColor("#BBBBBB"));
        } else { //已欠
            paid = false;
            holder.payTime.setTextColor(Color.parseColor("#333333"));
            holder.payOutTime.setText("已欠款");
            holder.payList.setText("应收金额");
            holder.payOutTime.setBackgroundResource(R.drawable.recomhome_pro);
            holder.price.setTextColor(Color.parseColor("#333333"));
            holder.payList.setTextColor(Color.parseColor("#333333"));
            holder.chat.setTextColor(Color.parseColor("#333333"));
            holder.payMessage.setTextColor(Color.parseColor("#333333"));
            holder.payPrice.setTextColor(Color.parseColor("#333333"));
        }

        // price gets the bare actual amount while payPrice gets it with a 元 suffix. For an amount
        // of 1200 the row therefore shows 1200 and 1200元.
        holder.price.setText(bills.get(position).getActual_amount());
        holder.payTime.setText("付款日：" + (bills.get(position).getDefray_time()));
        holder.payPrice.setText(bills.get(position).getActual_amount() + "元");
        holder.payMessage.setText(bills.get(position).getBills_type_name());
        // Hidden when there is no carried-over amount. Otherwise a value of 30 reads 转结金额:30元, and
        // toggling visibility both ways keeps recycled rows consistent.
        if (TextUtils.isEmpty(bills.get(position).carry_over_amount)) {
            holder.cover.setVisibility(View.GONE);
        } else {
            holder.cover.setVisibility(View.VISIBLE);
            holder.cover.setText("转结金额:" + bills.get(position).carry_over_amount + "元");
        }
        // The date range shows only when a start date is present and non-empty. It renders as
        // (start至end), and setting GONE otherwise stops a reused row from keeping an earlier
        // bill's range.
        if (bills.get(position).getBills_start() != null && !TextUtils.isEmpty(bills.get(position).getBills_start())) {
            holder.billsRange.setVisibility(View.VISIBLE);
            holder.billsRange.setText("(" + bills.get(position).getBills_start() + "至" + bills.get(position).getBills_end() + ")");
        } else {
            holder.billsRange.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return bills.size();
    }

    /**
     * Looks up the row's text views once when the row is inflated, so every later bind reuses
     * these references.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private final TextView payTime;
        private final TextView price;
        private final TextView payOutTime;
        private final TextView payList;
        private final TextView chat;
        private final TextView billsRange;
        private final TextView payMessage;
        private final TextView payPrice;
        private final TextView cover;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            payTime = itemView.findViewById(R.id.paytime_tv);
            price = itemView.findViewById(R.id.pay_price);
            payOutTime = itemView.findViewById(R.id.payouttime_tv);
            payList = itemView.findViewById(R.id.pay_listv);
            chat = itemView.findViewById(R.id.pay_chat);
            billsRange = itemView.findViewById(2131298109);
            payMessage = itemView.findViewById(R.id.paymess_tv);
            payPrice = itemView.findViewById(R.id.payprice_tv);
            cover = itemView.findViewById(R.id.pay_cover);
        }
    }
}
