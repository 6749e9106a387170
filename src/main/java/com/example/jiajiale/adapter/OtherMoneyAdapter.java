/*
 * Lists a lease's charges other than the rent, one read-only row each. Every row shows the charge
 * type and the amount in yuan, plus a remark line that is hidden when the remark is empty.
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
import com.example.jiajiale.bean.LeaseBean;

import java.util.List;

/**
 * The charges of a lease besides the rent: name, amount and, when there is one, the remark.
 */
public class OtherMoneyAdapter extends RecyclerView.Adapter<OtherMoneyAdapter.MyViewHolder> {
    private Context context;
    private List<LeaseBean.BillsBean> bills;

    public OtherMoneyAdapter(Context context, List<LeaseBean.BillsBean> bills) {
        this.context = context;
        this.bills = bills;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.othermoney_adapter_layout, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        LeaseBean.BillsBean bill = bills.get(position);
        holder.nameText.setText(bill.getBills_type_name());
        // The amount's string form is followed by the yuan sign, so an amount of 300 shows as
        // 300元.
        holder.moneyText.setText(bill.getAmount() + "元");
        // TextUtils.isEmpty treats both null and the empty string as empty, so either one hides
        // the line. Visibility is set in both branches because a reused holder may have hidden the
        // line for an earlier charge.
        if (TextUtils.isEmpty(bill.getRemark())) {
            holder.remarkText.setVisibility(View.GONE);
        } else {
            holder.remarkText.setVisibility(View.VISIBLE);
            // The remark is shown after its label, so a remark "gas" appears as 备注：gas.
            holder.remarkText.setText("备注：" + bill.getRemark());
        }
    }

    @Override
    public int getItemCount() {
        return bills.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private final TextView nameText;
        private final TextView moneyText;
        private final TextView remarkText;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.other_name);
            moneyText = itemView.findViewById(R.id.other_money);
            remarkText = itemView.findViewById(R.id.other_remark);
        }
    }
}
