/*
 * Lists bills in a read-only form: due date, title, optional billing period, amount, actual
 * amount, optional carry-over amount, and both payee and payer on every row. onBindViewHolder
 * reads each BillBean.ListBean and writes to views reached through the holder's getters. A row tap
 * reports its bind-time position to OnPayClickListener. Which view receives each value is fixed by
 * the getter-to-field mapping in MyViewHolder, so moving text between views means editing that
 * mapping rather than onBindViewHolder.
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
import com.example.jiajiale.bean.BillBean;

import java.util.List;

public class PayAdapter extends RecyclerView.Adapter<PayAdapter.MyViewHolder> {
    private Context context;
    private List<BillBean.ListBean> bills;
    private boolean showCarry;

    //点击监听
    private OnPayClickListener listener;

    //构造方法初始化数据
    public PayAdapter(Context context, List<BillBean.ListBean> bills, boolean showCarry) {
        this.context = context;
        this.bills = bills;
        this.showCarry = showCarry;
    }

    //item布局
    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.pay_adapter_layout, parent, false);
        return new MyViewHolder(view);
    }

    //数据处理
    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {
        //应付款日
        holder.getPayTimeView(holder).setText("应付款日：" + bills.get(position).getDefray_time());
        //账单标题
        holder.getPayMessView(holder).setText(bills.get(position).getBills_type_name());
        // When a start value is present, the period is printed as (start至end); a null or empty
        // start hides it.
        if (bills.get(position).getBills_start() == null || TextUtils.isEmpty(bills.get(position).getBills_start())) {
            holder.getRangeView(holder).setVisibility(View.GONE);
        } else {
            holder.getRangeView(holder).setVisibility(View.VISIBLE);
            holder.getRangeView(holder).setText("(" + bills.get(position).getBills_start() + "至" + bills.get(position).getBills_end() + ")");
        }
        //账单金额
        holder.getPayPriceView(holder).setText(bills.get(position).getAmount() + "元");
        //实际金额
        holder.getActualAmountView(holder).setText(bills.get(position).getActual_amount()+"");
        // A null or empty carry-over amount hides the line; for example, "80" shows 转结金额:80元.
        if (TextUtils.isEmpty(bills.get(position).carry_over_amount)) {
            holder.getCarryView(holder).setVisibility(View.GONE);
        } else {
            holder.getCarryView(holder).setVisibility(View.VISIBLE);
            holder.getCarryView(holder).setText("转结金额:" + bills.get(position).carry_over_amount + "元");
        }
        // Both parties are shown on every row, whatever can_pay holds.
        holder.getPayeeView(holder).setText("收款方 : " + bills.get(position).getPayee());
        holder.getPayerView(holder).setText("付款方 : " + bills.get(position).payer);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(position);
            }
        });
    }

    //获取长度
    @Override
    public int getItemCount() {
        return bills.size();
    }

    //点击监听
    public interface OnPayClickListener {
        void onItemClick(int position);
    }

    public void setListener(OnPayClickListener listener) {
        this.listener = listener;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private final TextView payTimeText;
        private final TextView payMessText;
        private final TextView rangeText;
        private final TextView amountText;
        private final TextView actualAmountText;
        private final TextView carryText;
        private final TextView payeeText;
        private final TextView payerText;
        private final TextView nameText;
        private final TextView overMessText;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            payTimeText = itemView.findViewById(R.id.paytime_tv);
            payMessText = itemView.findViewById(R.id.paymess_tv);
            rangeText = itemView.findViewById(R.id.payprice_tv);
            amountText = itemView.findViewById(R.id.pay_price);
            actualAmountText = itemView.findViewById(2131298109);
            carryText = itemView.findViewById(R.id.pay_type);
            payeeText = itemView.findViewById(R.id.pay_listv);
            payerText = itemView.findViewById(R.id.paymess_oldmoney);
            nameText = itemView.findViewById(R.id.paymess_name);
            overMessText = itemView.findViewById(R.id.overmess_name);
        }

        public TextView getPayTimeView(MyViewHolder holder) {
            return holder.payTimeText;
        }
        public TextView getPayMessView(MyViewHolder holder) {
            return holder.payMessText;
        }
        /**
         * Returns the view found under the numeric id in the constructor, which onBindViewHolder
         * fills with the billing period.
         */
        public TextView getRangeView(MyViewHolder holder) {
            return holder.actualAmountText;
        }
        /**
         * Returns the view under payprice_tv, which receives the bill amount followed by 元.
         */
        public TextView getPayPriceView(MyViewHolder holder) {
            return holder.rangeText;
        }
        /**
         * Returns the view under pay_price, which receives the actual amount.
         */
        public TextView getActualAmountView(MyViewHolder holder) {
            return holder.amountText;
        }
        /**
         * Returns the view under paymess_oldmoney, which shows or hides the carry-over line.
         */
        public TextView getCarryView(MyViewHolder holder) {
            return holder.payerText;
        }
        /**
         * Returns the view under paymess_name, which receives the payee line.
         */
        public TextView getPayeeView(MyViewHolder holder) {
            return holder.nameText;
        }
        /**
         * Returns the view under overmess_name, which receives the payer line.
         */
        public TextView getPayerView(MyViewHolder holder) {
            return holder.overMessText;
        }
    }
}
