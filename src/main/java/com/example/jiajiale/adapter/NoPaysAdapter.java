/*
 * Binds unpaid bills, each row holding a selection box, a due-day line, a nested list of the
 * bill's charges, the total and the other party. Whether the bill is payable by the user decides
 * the wording and whether the selection box shows and accepts taps. Taps on the selection area and
 * on a charge go to one listener, the first with the bill's position and the second with both
 * positions. The box always shows the bean's flag as of the last bind.
 */
package com.example.jiajiale.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.jiajiale.R;
import com.example.jiajiale.bean.BillBean;

import java.util.List;

/**
 * Unpaid bills that bundle several charges: each row has a selection box (payable bills only),
 * the due day, the charges as a nested list, the total and the other party. A tap on a charge
 * reports the bill's and the charge's positions.
 */
public class NoPaysAdapter extends RecyclerView.Adapter<NoPaysAdapter.MyViewHolder> {
    private Context context;
    private List<BillBean.ListBean> bills;
    private OnNoPaysClickListener listener;

    public NoPaysAdapter(Context context, List<BillBean.ListBean> bills, boolean online) {
        this.context = context;
        this.bills = bills;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.nopays_adapter_layout, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        BillBean.ListBean bill = bills.get(position);
        // The check is set on every bind from the bean, because a reused holder would otherwise
        // keep the previous bill's state.
        holder.checkBox.setChecked(bill.isIscheck());
        // A payable bill shows a payment due date, the payee and an active box. Any other bill
        // shows a receivable date, the payer, and the box hidden with its area disabled.
        if (bill.can_pay) {
            holder.payTimeText.setText("应付款日：" + bill.getDefray_time());
            holder.checkBox.setVisibility(View.VISIBLE);
            holder.checkLayout.setEnabled(true);
            holder.otherText.setText("收款方 : " + bill.getPayee());
        } else {
            holder.payTimeText.setText("应收款日：" + bill.getDefray_time());
            holder.checkBox.setVisibility(View.GONE);
            // A disabled view does not run its click listener, so the handler set below never
            // fires for bills the user receives.
            holder.checkLayout.setEnabled(false);
            holder.otherText.setText("付款方 : " + bill.payer);
        }
        // The total is the amount's string form between the label and the yuan sign, so an amount
        // of 1500 shows as 合计：1500元.
        holder.priceText.setText("合计：" + bill.getAmount() + "元");
        // A new nested adapter is built on every bind for this bill's charges. Its listener turns
        // a charge tap into the outer callback, carrying the bill's position first.
        NoPayItemAdapter itemAdapter = new NoPayItemAdapter(context, bill.getDetails(), false, false, true);
        itemAdapter.setListener(new NoPayItemAdapter.OnNoPayItemClickListener() {
            @Override
            public void onItemClick(int detailPosition) {
                if (listener != null) {
                    listener.onDetailClick(position, detailPosition);
                }
            }
        });
        holder.detailList.setAdapter(itemAdapter);
        holder.checkLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCheckClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return bills.size();
    }

    public void setListener(OnNoPaysClickListener listener) {
        this.listener = listener;
    }

    /**
     * The detail position counts charges within the bill at the given position.
     */
    public interface OnNoPaysClickListener {
        void onDetailClick(int position, int detailPosition);

        void onCheckClick(int position);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private final RelativeLayout checkLayout;
        private final CheckBox checkBox;
        private final TextView payTimeText;
        private final RecyclerView detailList;
        private final TextView priceText;
        private final TextView otherText;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            checkLayout = itemView.findViewById(R.id.allcheck_layout);
            checkBox = itemView.findViewById(R.id.all_check);
            payTimeText = itemView.findViewById(R.id.paytime_tv);
            detailList = itemView.findViewById(R.id.pays_rv);
            priceText = itemView.findViewById(R.id.pay_price);
            otherText = itemView.findViewById(R.id.overmess_name);
            // The nested list needs a layout manager before it can show rows. It is set once per
            // holder because only the adapter changes from bind to bind.
            detailList.setLayoutManager(new LinearLayoutManager(context));
        }
    }
}
