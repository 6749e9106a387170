/*
 * Lists the line items of one bill, each with a name, amount, optional status word, split icon,
 * carry-over amount and date range, with a divider between rows. The greyed flag picks the text
 * colours once per holder in the MyViewHolder constructor. The showStatus flag decides in
 * onBindViewHolder whether the status word appears. Row taps go to OnNoPayItemClickListener with
 * the position captured at bind time.
 */
package com.example.jiajiale.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.jiajiale.R;
import com.example.jiajiale.bean.BillBean;

import java.util.List;

public class NoPayItemAdapter extends RecyclerView.Adapter<NoPayItemAdapter.MyViewHolder> {
    private Context context;
    private List<BillBean.ListBean.DetailsBean> details;
    /**
     * greyed is read only when a holder is created, so every holder built by one adapter instance
     * uses the same colours.
     */
    private boolean greyed, showSplit, showStatus;
    //点击监听
    private OnNoPayItemClickListener listener;

    //构造方法初始化数据
    public NoPayItemAdapter(Context context, List<BillBean.ListBean.DetailsBean> details, boolean greyed, boolean showSplit, boolean showStatus) {
        this.context = context;
        this.details = details;
        this.greyed = greyed;
        this.showSplit = showSplit;
        this.showStatus = showStatus;
    }

    //item布局
    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.nopay_item_adapter_layout, parent, false);
        return new MyViewHolder(view);
    }

    //数据处理
    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {
        //账单标题
        holder.getNameView(holder).setText(details.get(position).getName());
        // Status codes map as 0 未收款, 1 已收款, 2 已逾期 and 3 已作废; any other code keeps the view visible
        // but leaves the text that the recycled view last showed.
        if (showStatus) {
            holder.getStatusView(holder).setVisibility(View.VISIBLE);
            if (details.get(position).getStatus() == 0) {
                holder.getStatusView(holder).setText("未收款");
            } else if (details.get(position).getStatus() == 1) {
                holder.getStatusView(holder).setText("已收款");
            } else if (details.get(position).getStatus() == 2) {
                holder.getStatusView(holder).setText("已逾期");
            } else if (details.get(position).getStatus() == 3) {
                holder.getStatusView(holder).setText("已作废");
            }
        } else {
            holder.getStatusView(holder).setVisibility(View.GONE);
        }
        //账单金额
        holder.getPriceView(holder).setText(details.get(position).getAmount() + "元");
            // A split value of 1 shows the icon, and this check runs whatever showSplit was set
            // to.
            if (details.get(position).getSplit() == 1) {
                holder.getIconView(holder).setVisibility(View.VISIBLE);
            } else {
                holder.getIconView(holder).setVisibility(View.GONE);
            }
        // TextUtils.isEmpty treats null and "" alike, so either hides the carry-over line; for
        // example, "30" shows 转结金额:30元.
        if (TextUtils.isEmpty(details.get(position).carry_over_amount)) {
            holder.getCoverView(holder).setVisibility(View.GONE);
        } else {
            holder.getCoverView(holder).setVisibility(View.VISIBLE);
            holder.getCoverView(holder).setText("转结金额:" + details.get(position).carry_over_amount + "元");
        }
        // A range_str of "A-B" is shown as "(A-B)", and a null or empty value hides the view.
        if (details.get(position).getRange_str() == null || TextUtils.isEmpty(details.get(position).getRange_str())) {
            holder.getAmountView(holder).setVisibility(View.GONE);
        } else {
            holder.getAmountView(holder).setVisibility(View.VISIBLE);
            holder.getAmountView(holder).setText("(" + details.get(position).getRange_str() + ")");
        }
        // The divider is hidden only under the last row, so with three items rows 0 and 1 get
        // dividers and row 2 does not; both branches are set because holders are recycled.
        if(position == details.size()-1){
            holder.getDividerView(holder).setVisibility(View.GONE);
        }else{
            holder.getDividerView(holder).setVisibility(View.VISIBLE);
        }
        // listener has no null check, so setListener must be called before a row is tapped; the
        // reported index is the one captured at this bind.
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
        return details.size();
    }

    //点击监听
    public interface OnNoPayItemClickListener {
        void onItemClick(int position);
    }

    public void setListener(OnNoPayItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Holds the line-item row's views, found once by id when the holder is created.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private final TextView nameText;
        private final TextView priceText;
        private final TextView amountText;
        private final View dividerView;
        private final ImageView iconView;
        private final TextView coverText;
        private final TextView statusText;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.paymess_tv);
            priceText = itemView.findViewById(R.id.payprice_tv);
            amountText = itemView.findViewById(2131298109);
            dividerView = itemView.findViewById(R.id.payprice_view);
            iconView = itemView.findViewById(R.id.paymess_img);
            coverText = itemView.findViewById(R.id.pay_covermoney);
            statusText = itemView.findViewById(R.id.payprice_status);
            // Colours are set here rather than per bind because greyed applies to the whole
            // adapter; the status, icon and carry-over views keep their layout colours.
            if (greyed){
                nameText.setTextColor(Color.parseColor("#BBBBBB"));
                amountText.setTextColor(Color.parseColor("#BBBBBB"));
                priceText.setTextColor(Color.parseColor("#BBBBBB"));
            }else{
                nameText.setTextColor(Color.parseColor("#666666"));
                amountText.setTextColor(Color.parseColor("#999999"));
                priceText.setTextColor(Color.parseColor("#333333"));
            }
        }

        public TextView getNameView(MyViewHolder holder) {
            return holder.nameText;
        }

        public TextView getStatusView(MyViewHolder holder) {
            return holder.statusText;
        }

        public TextView getPriceView(MyViewHolder holder) {
            return holder.priceText;
        }

        public ImageView getIconView(MyViewHolder holder) {
            return holder.iconView;
        }

        public TextView getCoverView(MyViewHolder holder) {
            return holder.coverText;
        }

        public TextView getAmountView(MyViewHolder holder) {
            return holder.amountText;
        }

        public View getDividerView(MyViewHolder holder) {
            return holder.dividerView;
        }
    }
}
