/*
 * Lays out managed rental units as a grid of cards and gives each card one of three margin sets,
 * chosen by position modulo three. Each card is styled from the unit's status and from three day
 * counters, which drive a vacancy badge, a lease-expiry badge and a rent badge. The width and
 * margin objects are adapter fields built in the view holder constructor, and RecyclerView always
 * creates a holder before it binds one. Taps are forwarded with the bound position to the listener
 * given through setListener.
 */
package com.example.jiajiale.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.base.common.util.ScreenUtil;

import com.example.jiajiale.R;
import com.example.jiajiale.bean.FullHomeBean;

import java.util.List;

/**
 * 管理房源的adapter
 */
public class EditHomeThreeAdapter extends RecyclerView.Adapter<EditHomeThreeAdapter.MyViewHoler> {
    private Context context;
    private List<FullHomeBean.SplitHome> items;
    /**
     * Every card in the same column shares one of these instances. All three are replaced with new
     * objects each time a holder is constructed.
     */
    private RelativeLayout.LayoutParams firstParams;
    private RelativeLayout.LayoutParams secondParams;
    private RelativeLayout.LayoutParams thirdParams;

    /**
     * 点击事件
     */
    private OnHomeSelectListener listener;

    public EditHomeThreeAdapter(Context context, List<FullHomeBean.SplitHome> items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public MyViewHoler onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.merch_homethree_layout, parent, false);
        return new MyViewHoler(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHoler holder, final int position) {
        // The column is taken as position % 3. Positions 0, 3 and 6 get firstParams, positions 1,
        // 4 and 7 get secondParams, and positions 2, 5 and 8 get thirdParams.
        int type = position % 3;
        if (type == 0){
            holder.rootLayout.setLayoutParams(firstParams);
        }else if(type == 1){
            holder.rootLayout.setLayoutParams(secondParams);
        }else{
            holder.rootLayout.setLayoutParams(thirdParams);
        }
        // Status 1 shows the price field and status 2 shows rental_price. Any other status marks
        // the card as incomplete, with an empty price and the no-image marker shown.
        if (items.get(position).getStatus() == 1) {
            holder.rootLayout.setBackgroundResource(R.drawable.merchthree_bg);
            holder.statusText.setText("未出租");
            holder.noImage.setVisibility(View.GONE);
            holder.priceText.setText("¥"+items.get(position).price);

        } else if (items.get(position).getStatus() == 2) {
            holder.rootLayout.setBackgroundResource(R.drawable.merchfour_bg);
            holder.statusText.setText("已出租");
            holder.noImage.setVisibility(View.GONE);
            holder.priceText.setText("¥"+items.get(position).rental_price);

        } else {
            holder.rootLayout.setBackgroundResource(R.drawable.merchfive_bg);
            holder.statusText.setText("未完善");
            holder.noImage.setVisibility(View.VISIBLE);
            holder.priceText.setText("");
        }

        // A null or empty tenant_name clears the text explicitly, so a recycled card does not keep
        // the previous tenant's name.
        if (TextUtils.isEmpty(items.get(position).tenant_name)){
            holder.tenantName.setText("");
        }else{
            holder.tenantName.setText(items.get(position).tenant_name);
        }
        holder.numText.setText(items.get(position).getCode_num());
        if (items.get(position).isLight_trust()){
            holder.trustText.setVisibility(View.VISIBLE);
        }else{
            holder.trustText.setVisibility(View.GONE);
        }

        // Zero vacant days hides the first badge completely. Any other value, including a negative
        // one, is shown as it is.
        if (items.get(position).vacant_days == 0){
            holder.layoutOne.setVisibility(View.GONE);
        }else{
            holder.layoutOne.setVisibility(View.VISIBLE);
            holder.dayOne.setText(""+items.get(position).vacant_days);
        }

        // expiry_days drives the second badge. Values from 1 to 30 show it as nearly expiring,
        // values below zero show it as overdue, and zero or anything above 30 hides it.
        if (items.get(position).expiry_days > 0 && items.get(position).expiry_days <= 30){
            //快到期
            holder.layoutTwo.setVisibility(View.VISIBLE);
            holder.layoutTwo.setBackgroundResource(R.drawable.merchquest_bg);
            holder.tagTwoText.setText("快");
            holder.tagTwoText.setTextColor(Color.parseColor("#894B34"));
            holder.lineTwo.setBackgroundColor(Color.parseColor("#894B34"));
            holder.dayTwo.setText(""+items.get(position).expiry_days);
            holder.dayTwo.setTextColor(Color.parseColor("#894B34"));
        }else if (items.get(position).expiry_days < 0){
            //逾期
            holder.layoutTwo.setVisibility(View.VISIBLE);
            holder.layoutTwo.setBackgroundResource(R.drawable.merchover_bg);
            holder.tagTwoText.setText("逾");
            holder.tagTwoText.setTextColor(Color.parseColor("#E18902"));
            holder.lineTwo.setBackgroundColor(Color.parseColor("#E18902"));
            // Removing the first character drops the minus sign, so -12 is shown as 12. This
            // branch is only reached for negative values.
            String day = String.valueOf(items.get(position).expiry_days).substring(1);
            holder.dayTwo.setText(day);
            holder.dayTwo.setTextColor(Color.parseColor("#E18902"));
        }else{
            //没有逾期
            holder.layoutTwo.setVisibility(View.GONE);
        }

        // hb_expiry_days drives the third badge. Zero hides it, positive values are shown as days
        // to collect, and negative values are shown as days owed with the sign removed in the same
        // way as above.
        if (items.get(position).hb_expiry_days == 0){
            holder.layoutThree.setVisibility(View.GONE);
        }else if (items.get(position).hb_expiry_days > 0){
            //收
            holder.layoutThree.setVisibility(View.VISIBLE);
            holder.layoutThree.setBackgroundResource(R.drawable.merchin_bg);
            holder.tagThreeText.setText("收");
            holder.tagThreeText.setTextColor(Color.parseColor("#FD6328"));
            holder.lineThree.setBackgroundColor(Color.parseColor("#FD6328"));
            holder.dayThree.setText(""+items.get(position).hb_expiry_days);
            holder.dayThree.setTextColor(Color.parseColor("#FD6328"));
        }else{
            //欠
            holder.layoutThree.setVisibility(View.VISIBLE);
            holder.layoutThree.setBackgroundResource(R.drawable.merchtwo_bg);
            holder.tagThreeText.setText("欠");
            holder.tagThreeText.setTextColor(Color.parseColor("#FA4764"));
            holder.lineThree.setBackgroundColor(Color.parseColor("#FA4764"));
            String day = String.valueOf(items.get(position).hb_expiry_days).substring(1);
            holder.dayThree.setText(day);
            holder.dayThree.setTextColor(Color.parseColor("#FA4764"));
        }
        // The listener is called without a null check, so setListener has to be called before any
        // card is tapped. The position passed is the one captured at this bind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Looks up every badge view once for each inflated card. Its constructor also rebuilds the
     * adapter-wide column LayoutParams.
     */
    public class MyViewHoler extends RecyclerView.ViewHolder {

        /**
         * 全部
         */
        private final RelativeLayout rootLayout;
        /**
         * 出租状态
         */
        private final TextView statusText;
        /**
         * 编号
         */
        private final TextView numText;
        /**
         * 托管图标
         */
        private final TextView trustText;
        /**
         * 租客姓名
         */
        private final TextView tenantName;
        /**
         * 价格
         */
        private final TextView priceText;
        /**
         * 无图标志
         */
        private final ImageView noImage;
        /**
         * 第一层
         */
        private final LinearLayout layoutOne;
        /**
         * 空室天数
         */
        private final TextView dayOne;
        /**
         * 第二层
         */
        private final LinearLayout layoutTwo;
        /**
         * 第二层标签
         */
        private final TextView tagTwoText;
        /**
         * 第二层横线
         */
        private final View lineTwo;
        /**
         * 第二层天数
         */
        private final TextView dayTwo;
        /**
         * 第三层
         */
        private final LinearLayout layoutThree;
        /**
         * 第三层标签
         */
        private final TextView tagThreeText;
        /**
         * 第三层横线
         */
        private final View lineThree;
        /**
         * 第三层天数
         */
        private final TextView dayThree;

        public MyViewHoler(@NonNull View itemView) {
            super(itemView);
            rootLayout = itemView.findViewById(R.id.ho_layout);
            statusText = itemView.findViewById(R.id.ho_status);
            numText = itemView.findViewById(R.id.merch_num);
            trustText = itemView.findViewById(R.id.merch_tuo);
            tenantName = itemView.findViewById(R.id.merch_username);
            priceText = itemView.findViewById(R.id.merch_price);
            noImage = itemView.findViewById(R.id.merch_noimg);
            layoutOne = itemView.findViewById(R.id.bigolayout);
            dayOne = itemView.findViewById(R.id.merch_day);
            layoutTwo = itemView.findViewById(R.id.bigolayouttwo);
            tagTwoText = itemView.findViewById(R.id.merch_tvtwo);
            lineTwo =itemView.findViewById(R.id.merch_viewtwo);
            dayTwo = itemView.findViewById(R.id.merch_daytwo);
            layoutThree = itemView.findViewById(R.id.bigolayoutthree);
            tagThreeText = itemView.findViewById(R.id.merch_tvthree);
            lineThree = itemView.findViewById(R.id.merch_viewthree);
            dayThree = itemView.findViewById(R.id.merch_daythree);

            // Card width is one third of the screen width from ScreenUtil, minus 40. For a width
            // of 1080 that gives 1080/3 - 40 = 320.
            firstParams = new RelativeLayout.LayoutParams(ScreenUtil.getScreenWidth(context)/3-40,ViewGroup.LayoutParams.WRAP_CONTENT);
            secondParams = new RelativeLayout.LayoutParams(ScreenUtil.getScreenWidth(context)/3-40,ViewGroup.LayoutParams.WRAP_CONTENT);
            thirdParams = new RelativeLayout.LayoutParams(ScreenUtil.getScreenWidth(context)/3-40,ViewGroup.LayoutParams.WRAP_CONTENT);
            // The first column gets 40 on both sides and the middle column gets 20 on both sides.
            // The last column gets 0 on the left and 40 on the right, and every column gets 20
            // above.
            firstParams.leftMargin = 40;
            firstParams.rightMargin = 40;
            firstParams.topMargin = 20;
            secondParams.leftMargin = 20;
            secondParams.rightMargin = 20;
            secondParams.topMargin = 20;
            thirdParams.leftMargin = 0;
            thirdParams.rightMargin = 40;
            thirdParams.topMargin = 20;
        }

    }
    /**
     * 点击接口
     */
    public interface OnHomeSelectListener {
        /**
         * Receives the adapter position of the tapped card.
         */
        void onItemClick(int position);
    }

    public void setListener(OnHomeSelectListener listener) {
        this.listener = listener;
    }
}
