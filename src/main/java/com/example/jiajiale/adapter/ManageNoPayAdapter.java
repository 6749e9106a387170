/*
 * Binds ManageBillBean bills into RecyclerView rows with a checkbox, due date, bill type, amounts,
 * payer and payee, an optional carry-over amount and an optional billing period. The checkbox only
 * mirrors the bean's isIscheck flag. A tap on the check area goes to onCheckClick and a tap
 * elsewhere on the row goes to onItemClick, both with the bound position. The adapter never flips
 * the box itself, so it changes only when the row is bound again after the bean's flag has
 * changed.
 */
package com.example.jiajiale.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.jiajiale.R;
import com.example.jiajiale.bean.ManageBillBean;
import com.freddy.silhouette.widget.button.SleTextButton;

import java.util.List;

public class ManageNoPayAdapter extends RecyclerView.Adapter<ManageNoPayAdapter.MyViewHolder>{

    /**
     * Used only to get the inflater for new rows.
     */
    private Context context;

    /**
     * Read by position on every bind, and its size is the item count.
     */
    private List<ManageBillBean> bills;

    private boolean selectionEnabled;

    private OnBillClickListener listener;



    public ManageNoPayAdapter( Context context, List< ManageBillBean > bills) {
        this.context = context;
        this.bills = bills;
        this.selectionEnabled = selectionEnabled;

    }

    /**
     * Looks up the row's views once per inflated layout.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder{

        private final RelativeLayout checkLayout;
        private final CheckBox checkBox;
        private final TextView payTimeText;
        private final TextView payMessText;
        private final TextView payPriceText;
        private final TextView amountText;
        private final TextView coverText;
        private final TextView carryOverText;
        private final TextView payerText;
        private final TextView payeeText;
        private final SleTextButton payTypeButton;
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            checkLayout = itemView.findViewById(R.id.allcheck_layout);
            checkBox = itemView.findViewById(R.id.all_check);
            payTimeText = itemView.findViewById(R.id.paytime_tv);
            payMessText = itemView.findViewById(R.id.paymess_tv);
            payPriceText = itemView.findViewById(R.id.payprice_tv);
            amountText = itemView.findViewById(R.id.pay_price);
            coverText = itemView.findViewById(R.id.pay_cover);
            carryOverText = itemView.findViewById(R.id.notpay_overdew);
            payerText = itemView.findViewById(R.id.paymess_name);
            payeeText = itemView.findViewById(R.id.overmess_name);
            payTypeButton = itemView.findViewById(R.id.paytype_mess);
        }
    }

    public void setListener(OnBillClickListener listener) {
        this.listener = listener;
    }

    // 点击事件处理接口
    public interface OnBillClickListener {
        void onItemClick(int position);

        void onCheckClick(int position);
    }

    @Override
    public int getItemCount() {
        return bills.size();
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // The due date, bill type name and amount are shown as the bean returns them; the actual
        // amount is turned into text by appending it to an empty string.
        holder.payTimeText.setText("应付款日："+bills.get(position).getDefray_time());
        holder.payMessText.setText(bills.get(position).getBills_type_name());
        holder.payPriceText.setText(bills.get(position).getAmount()+"元");
        holder.amountText.setText(bills.get(position).getActual_amount()+"");


        // The checked state is set on both branches so a recycled row never keeps the tick of a
        // previous bill.
        if(bills.get(position).isIscheck()){
            holder.checkBox.setChecked(true);
        }else {
            holder.checkBox.setChecked(false);
        }

        // The public canpfs flag picks between two one-character tags on the pay-type button.
        if (bills.get(position).canpfs){
            holder.payTypeButton.setText("多");
        }else {
            holder.payTypeButton.setText("单");
        }

        // The carry-over line is hidden when the amount is null or empty; otherwise it is shown
        // with a label and the yuan suffix.
        if (TextUtils.isEmpty(bills.get(position).carry_over_amount)){
            holder.coverText.setVisibility(View.GONE);
        }else {
            holder.coverText.setVisibility(View.VISIBLE);
            holder.coverText.setText("转结金额:"+bills.get(position).carry_over_amount+"元");
        }

        holder.payeeText.setText("付款方: "+bills.get(position).payer);
        holder.payerText.setText("收款方: "+bills.get(position).getPayee());
        // Only the start value is tested; when it is present, the start and end are shown in
        // parentheses joined by a separator.
        if (bills.get(position).getBills_start() == null || TextUtils.isEmpty(bills.get(position).getBills_start())){
            holder.carryOverText.setVisibility(View.GONE);
        }else {
            holder.carryOverText.setVisibility(View.VISIBLE);
            holder.carryOverText.setText("("+bills.get(position).getBills_start()+"至"+bills.get(position).getBills_end()+")");
        }

        // Both handlers call the listener without a null check, so setListener needs to run before
        // rows can be tapped.
        holder.checkLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onCheckClick(position);
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(position);
            }
        });

    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false so RecyclerView attaches the row itself, while the parent still
        // supplies the layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.managenopay_adapter_layout,parent,false);
        return new MyViewHolder(view);
    }
}
