/*
 * Lists bills, each row showing its due date, title, amount, actual amount and counterparty, plus
 * an optional carry-over amount, billing period and check box. onBindViewHolder reads each
 * BillBean.ListBean and switches the row between a payable form (付, check box shown, payee named)
 * and a receivable form (收, check box hidden, payer named). Taps go to OnNoPayClickListener: the
 * check area reports onPayClick and the row reports onItemClick, both with the position captured
 * at bind time. The check mark is drawn from the bean's ischeck flag, so changing it means
 * updating that flag and rebinding the row.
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
import com.example.jiajiale.bean.BillBean;
import com.freddy.silhouette.widget.button.SleTextButton;

import java.util.List;

public class NoPayAdapter extends RecyclerView.Adapter<NoPayAdapter.MyViewHolder> {
    private Context context;
    /**
     * Held by reference and read at bind time, so it must not shrink below a position that is
     * about to be bound.
     */
    private List<BillBean.ListBean> bills;
    //点击监听
    private OnNoPayClickListener listener;
    private boolean selectable;

    //构造方法初始化数据
    public NoPayAdapter(Context context, List<BillBean.ListBean> bills, boolean selectable) {
        this.context = context;
        this.bills = bills;
        this.selectable = selectable;
    }

    //item布局
    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.nopay_adapter_layout, parent, false);
        return new MyViewHolder(view);
    }

    //数据处理
    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {
        //应付款日
        holder.getPayTimeView(holder).setText("应付款日：" + bills.get(position).getDefray_time());
        //账单标题
        holder.getPayMessView(holder).setText(bills.get(position).getBills_type_name());
        // can_pay chooses the whole row form, and the due-date label is rewritten here as 应付款日 or
        // 应收款日, replacing the text set just above.
        if (bills.get(position).can_pay) {
            holder.getPayTimeView(holder).setText("应付款日：" + bills.get(position).getDefray_time());
            //设置付或者收
            holder.getPayTypeButton(holder).setText("付");
            holder.getCheckBox(holder).setVisibility(View.VISIBLE);
            // A disabled layout keeps its click listener but does not report taps, so tapping the
            // check area of a receivable row does not reach onPayClick.
            holder.getCheckLayout(holder).setEnabled(true);
            holder.getOverMessView(holder).setText("收款方 : " + bills.get(position).getPayee());
        } else {
            holder.getPayTimeView(holder).setText("应收款日：" + bills.get(position).getDefray_time());
            //设置付或者收
            holder.getPayTypeButton(holder).setText("收");
            holder.getCheckBox(holder).setVisibility(View.GONE);
            holder.getCheckLayout(holder).setEnabled(false);
            holder.getOverMessView(holder).setText("付款方 : " + bills.get(position).payer);
        }
        //账单金额
        holder.getPayPriceView(holder).setText(bills.get(position).getAmount() + "元");
        //实际金额
        holder.getPriceView(holder).setText(bills.get(position).getActual_amount());
        //点击
        holder.getCheckLayout(holder).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onPayClick(position);
            }
        });
        // Both states are set explicitly, because a recycled check box would otherwise keep the
        // mark of the bill it showed before.
        if (bills.get(position).isIscheck()) {
            holder.getCheckBox(holder).setChecked(true);
        } else {
            holder.getCheckBox(holder).setChecked(false);
        }
        //状态
        if (bills.get(position).getStatus() == 2) {
            holder.getStatusView(holder).setVisibility(View.VISIBLE);
        } else {
            holder.getStatusView(holder).setVisibility(View.GONE);
        }
        // TextUtils.isEmpty is true for null as well as "", so a missing carry-over amount hides
        // the line; for example, "50" shows 转结金额:50元.
        if (TextUtils.isEmpty(bills.get(position).carry_over_amount)) {
            holder.getCoverView(holder).setVisibility(View.GONE);
        } else {
            holder.getCoverView(holder).setVisibility(View.VISIBLE);
            holder.getCoverView(holder).setText("转结金额:" + bills.get(position).carry_over_amount + "元");
        }
        // The period is shown only when a start value is present, printed as (start至end) with the
        // end value taken as it stands.
        if (bills.get(position).getBills_start() == null || TextUtils.isEmpty(bills.get(position).getBills_start())) {
            holder.getOldMoneyView(holder).setVisibility(View.GONE);
        } else {
            holder.getOldMoneyView(holder).setVisibility(View.VISIBLE);
            holder.getOldMoneyView(holder).setText("(" + bills.get(position).getBills_start() + "至" + bills.get(position).getBills_end() + ")");
        }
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
    public interface OnNoPayClickListener {
        void onItemClick(int position);

        void onPayClick(int position);
    }

    public void setListener(OnNoPayClickListener listener) {
        this.listener = listener;
    }

    /**
     * Looks up the row's views once by id; each cast throws at construction if the layout holds a
     * different widget type under that id.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private final RelativeLayout layoutView;
        private final CheckBox checkBox;
        private final TextView payTimeText;
        private final TextView payMessText;
        private final TextView payPriceText;
        private final TextView payPriceView;
        private final TextView payStatusText;
        private final TextView oldMoneyText;
        private final TextView amountText;
        private final TextView coverText;
        private final TextView overMessText;
        private final SleTextButton payTypeButton;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            layoutView = (RelativeLayout) itemView.findViewById(R.id.allcheck_layout);
            checkBox = (CheckBox) itemView.findViewById(R.id.all_check);
            payTimeText = (TextView) itemView.findViewById(R.id.paytime_tv);
            payMessText = (TextView) itemView.findViewById(R.id.paymess_tv);
            payPriceText = (TextView) itemView.findViewById(R.id.payprice_tv);
            payPriceView = (TextView) itemView.findViewById(R.id.pay_price);
            payStatusText = (TextView) itemView.findViewById(R.id.payouttime_tv);
            oldMoneyText = (TextView) itemView.findViewById(2131298109);
            amountText = (TextView) itemView.findViewById(R.id.pay_listv);
            coverText = (TextView) itemView.findViewById(R.id.pay_cover);
            overMessText = (TextView) itemView.findViewById(R.id.overmess_name);
            payTypeButton = (SleTextButton) itemView.findViewById(R.id.paytype_mess);
        }

        /**
         * The getters read from the holder passed in; onBindViewHolder always passes the holder it
         * is binding.
         */
        public TextView getPayTimeView(MyViewHolder holder) {
            return holder.payTimeText;
        }

        public TextView getPayMessView(MyViewHolder holder) {
            return holder.payMessText;
        }

        public TextView getCoverView(MyViewHolder holder) {
            return holder.coverText;
        }

        public TextView getOldMoneyView(MyViewHolder holder) {
            return holder.oldMoneyText;
        }

        public SleTextButton getPayTypeButton(MyViewHolder holder){
            return holder.payTypeButton;
        }

        public CheckBox getCheckBox(MyViewHolder holder) {
            return holder.checkBox;
        }

        public RelativeLayout getCheckLayout(MyViewHolder holder) {
            return holder.layoutView;
        }

        public TextView getOverMessView(MyViewHolder holder) {
            return holder.overMessText;
        }

        public TextView getPayPriceView(MyViewHolder holder) {
            return holder.payPriceText;
        }

        public TextView getPriceView(MyViewHolder holder) {
            return holder.payPriceView;
        }

        public TextView getStatusView(MyViewHolder holder) {
            return holder.payStatusText;
        }
    }
}
