/*
 * Shows a list of listings as cards in a three-column grid, filling each card from the
 * DataListBean at the same index. onCreateViewHolder inflates a card and builds a holder, and the
 * holder's constructor also rebuilds the three adapter-level layout params. onBindViewHolder picks
 * one of those params by column and then sets the status, price, tenant, number and badge views
 * from the item. When the mode string passed to the constructor equals a fixed value, the trust
 * label and the hold badge are hidden. Clicks are passed by position to the listener given through
 * setListener.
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
import com.example.jiajiale.bean.MerchHomeBean;

import java.util.List;

public class MerchHomeThreeAdapter extends RecyclerView.Adapter<MerchHomeThreeAdapter.MyViewHoler> {

    /**
     * Held by reference and read by index on every bind, so it must not be null.
     */
    private List<MerchHomeBean.DataListBean> dataList;
    private Context context;

    /**
     * There is one params object per grid column, and every card in that column shares the same
     * instance. Each new holder replaces all three, so they stay null until the first holder has
     * been built.
     */
    private RelativeLayout.LayoutParams firstLayoutParams;
    private RelativeLayout.LayoutParams secondLayoutParams;
    private RelativeLayout.LayoutParams thirdLayoutParams;

    private MerchHomeItemClickListener listener;

    /**
     * Compared against a fixed value on every bind; it must be non-null because equals is called
     * on it.
     */
    private String mode;

    public MerchHomeThreeAdapter(Context context, List<MerchHomeBean.DataListBean> dataList, String mode) {
        this.context = context;
        this.dataList = dataList;
        this.mode = mode;
    }

    @NonNull
    @Override
    public MyViewHoler onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.merch_homethree_layout,parent,false);
        MyViewHoler myViewHoler = new MyViewHoler(view);
        return myViewHoler;
    }

    /**
     * Each visibility is set in every branch, because holders are recycled and would otherwise
     * keep the previous item's state.
     */
    @Override
    public void onBindViewHolder(@NonNull MyViewHoler holder, final int position) {

        // margins depend on the column in the three-column grid
        if( position % 3 == 0){
            // Position 4 gives 4 % 3 == 1, so the card goes in the middle column and gets
            // secondLayoutParams.
            holder.rootLayout.setLayoutParams(firstLayoutParams);
        }
        else if( position % 3 == 1){
            holder.rootLayout.setLayoutParams(secondLayoutParams);
        }
        else{
            holder.rootLayout.setLayoutParams(thirdLayoutParams);
        }

        // Statuses 1 and 2 share the background, the label and the listed price, and differ only
        // in the corner image. Status 3 uses the rental price instead. Any other status, 0
        // included, blanks the price and shows noImage.
        if(dataList.get(position).getStatus() == 1 || dataList.get(position).getStatus() == 2){
            holder.rootLayout.setBackgroundResource(R.drawable.merchthree_bg);
            holder.statusText.setText("未出租");
            holder.noImage.setVisibility(View.GONE);
            holder.priceText.setText("¥" + dataList.get(position).getPrice());
            if(dataList.get(position).getStatus() == 1){
                // For status 1, is_show 0 hides the corner image, 1 picks one drawable, and any
                // other value picks the other.
                if(dataList.get(position).is_show == 0){
                    holder.spreadImage.setVisibility(View.GONE);
                }
                else if(dataList.get(position).is_show == 1){
                    holder.spreadImage.setVisibility(View.VISIBLE);
                    holder.spreadImage.setImageResource(R.drawable.merch_spreadtwo);
                }
                else{
                    holder.spreadImage.setVisibility(View.VISIBLE);
                    holder.spreadImage.setImageResource(R.drawable.merch_spreadthree);
                }
            }
            else{
                holder.spreadImage.setVisibility(View.VISIBLE);
                holder.spreadImage.setImageResource(R.drawable.merch_close);
            }
        }
        else if(dataList.get(position).getStatus() == 3){
            holder.spreadImage.setVisibility(View.GONE);
            holder.rootLayout.setBackgroundResource(R.drawable.merchfour_bg);
            holder.statusText.setText("已出租");
            holder.noImage.setVisibility(View.GONE);
            holder.priceText.setText("¥" + dataList.get(position).getRental_price());
        }
        else{
            holder.spreadImage.setVisibility(View.GONE);
            holder.rootLayout.setBackgroundResource(R.drawable.merchfive_bg);
            holder.statusText.setText("未完善");
            holder.noImage.setVisibility(View.VISIBLE);
            holder.priceText.setText("");
        }

        // Null or empty names are written as empty text so that a recycled card does not keep the
        // previous tenant.
        if(TextUtils.isEmpty(dataList.get(position).getTenant_name())){
            holder.tenantText.setText("");
        }
        else{
            holder.tenantText.setText(dataList.get(position).getTenant_name());
        }

        // Source 0 shows the item's code number; any other source shows a fixed one-character
        // label.
        if(dataList.get(position).getSource() == 0){
            holder.numText.setText(dataList.get(position).getCode_num());
        }
        else{
            holder.numText.setText("整");
        }

        // The trust label needs both isLight_trust() == 1 and a mode other than the fixed value.
        if((dataList.get(position).isLight_trust() == 1) && !mode.equals("居间")){
            holder.tuoText.setVisibility(View.VISIBLE);
        }
        else{
            holder.tuoText.setVisibility(View.GONE);
        }


        // Zero vacant days hides the whole badge; any other value, negative included, is shown as
        // its number.
        if(dataList.get(position).getVacant_days() == 0){
            holder.vacantLayout.setVisibility(View.GONE);
        }
        else{
            holder.vacantLayout.setVisibility(View.VISIBLE);
            holder.vacantDaysText.setText(dataList.get(position).getVacant_days()+"");
        }

        // Expiry days from 1 to 30 show the brown badge and negative days show the orange one. A
        // value of 0 or anything above 30 hides the badge.
        if(dataList.get(position).getExpiry_days() > 0 && dataList.get(position).getExpiry_days() <= 30){
            holder.expiryLayout.setVisibility(View.VISIBLE);
            holder.expiryLayout.setBackgroundResource(R.drawable.merchquest_bg);
            holder.expiryText.setText("快");
            holder.expiryText.setTextColor(Color.parseColor("#894B34"));
            holder.expiryBar.setBackgroundColor(Color.parseColor("#894B34"));
            holder.expiryDaysText.setText(dataList.get(position).getExpiry_days()+"");
            holder.expiryDaysText.setTextColor(Color.parseColor("#894B34"));
        }
        else if(dataList.get(position).getExpiry_days() < 0){
            holder.expiryLayout.setVisibility(View.VISIBLE);
            holder.expiryLayout.setBackgroundResource(R.drawable.merchover_bg);
            holder.expiryText.setText("逾");
            holder.expiryText.setTextColor(Color.parseColor("#E18902"));
            holder.expiryBar.setBackgroundColor(Color.parseColor("#E18902"));
            // drop the minus sign
            String requestDays = String.valueOf(dataList.get(position).getExpiry_days());
            // Example: -7 becomes "-7" and then "7".
            requestDays = requestDays.substring(1);
            holder.expiryDaysText.setText(requestDays);
            holder.expiryDaysText.setTextColor(Color.parseColor("#E18902"));
        }
        else{
            holder.expiryLayout.setVisibility(View.GONE);
        }

        // Outside the fixed mode, positive hold days use one colour set, and negative days use
        // another with the sign removed as above. A value of 0 hides the badge.
        if(!mode.equals("居间")){
            if(dataList.get(position).getHb_expiry_days() == 0){
                holder.holdLayout.setVisibility(View.GONE);
            }
            else if(dataList.get(position).getHb_expiry_days() > 0){
                holder.holdLayout.setVisibility(View.VISIBLE);
                holder.holdLayout.setBackgroundResource(R.drawable.merchin_bg);
                holder.holdText.setText("收");
                holder.holdText.setTextColor(Color.parseColor("#FD6328"));
                holder.holdBar.setBackgroundColor(Color.parseColor("#FD6328"));
                holder.holdDaysText.setText(dataList.get(position).getHb_expiry_days()+"");
                holder.holdDaysText.setTextColor(Color.parseColor("#FD6328"));
            }
            else{
                holder.holdLayout.setVisibility(View.VISIBLE);
                holder.holdLayout.setBackgroundResource(R.drawable.merchtwo_bg);
                holder.holdText.setText("欠");
                holder.holdText.setTextColor(Color.parseColor("#FA4764"));
                holder.holdBar.setBackgroundColor(Color.parseColor("#FA4764"));
                // drop the minus sign
                String playDays = String.valueOf(dataList.get(position).getHb_expiry_days());
                playDays = playDays.substring(1);
                holder.holdDaysText.setText(playDays);
                holder.holdDaysText.setTextColor(Color.parseColor("#FA4764"));
            }
        }
        else{
            holder.holdLayout.setVisibility(View.GONE);
        }


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports the position captured at bind time. The listener is called without a
                // null check, so setListener must be called before the first click.
                listener.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // An empty list shows no cards.
        return dataList.size();
    }

    public class MyViewHoler extends RecyclerView.ViewHolder{

        private final RelativeLayout rootLayout;
        private final TextView statusText;
        private final TextView numText;
        private final TextView tuoText;
        private final TextView tenantText;
        private final TextView priceText;
        private final ImageView noImage;

        private final LinearLayout vacantLayout;
        private final TextView vacantDaysText;
        private final LinearLayout expiryLayout;
        private final TextView expiryText;
        private final View expiryBar;
        private final TextView expiryDaysText;
        private final LinearLayout holdLayout;
        private final TextView holdText;
        private final View holdBar;
        private final TextView holdDaysText;

        private final ImageView spreadImage;

        public MyViewHoler(@NonNull View itemView) {
            super(itemView);

            rootLayout = itemView.findViewById(R.id.merch_rootlayout);
            statusText = itemView.findViewById(R.id.tv_merch);
            numText = itemView.findViewById(R.id.merch_num);
            tuoText = itemView.findViewById(R.id.merch_tuo);
            tenantText = itemView.findViewById(R.id.merch_username);
            priceText = itemView.findViewById(R.id.merch_price);
            noImage = itemView.findViewById(R.id.merch_noimg);

            vacantLayout = itemView.findViewById(R.id.bigolayout);
            vacantDaysText = itemView.findViewById(R.id.merch_day);
            expiryLayout = itemView.findViewById(R.id.bigolayouttwo);
            expiryText = itemView.findViewById(R.id.merch_tvtwo);
            expiryBar = itemView.findViewById(R.id.merch_viewtwo);
            expiryDaysText = itemView.findViewById(R.id.merch_daytwo);
            holdLayout = itemView.findViewById(R.id.bigolayoutthree);
            holdText = itemView.findViewById(R.id.merch_tvthree);
            holdBar = itemView.findViewById(R.id.merch_viewthree);
            holdDaysText = itemView.findViewById(R.id.merch_daythree);

            spreadImage = itemView.findViewById(R.id.merch_spread);

            // Runs for every holder created and replaces the adapter's shared params, so cards
            // bound afterwards use the newest objects. The width is a third of the screen width
            // minus 40; for example, 1080 / 3 - 40 = 320.
            firstLayoutParams = new RelativeLayout.LayoutParams(ScreenUtil.getScreenWidth(context) / 3 - 40,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            secondLayoutParams = new RelativeLayout.LayoutParams(ScreenUtil.getScreenWidth(context) / 3 - 40,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            thirdLayoutParams = new RelativeLayout.LayoutParams(ScreenUtil.getScreenWidth(context) / 3 - 40,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);

            // The first column has 40 on the left and right, the second has 20 on each side, and
            // the third has 0 on the left and 40 on the right. Every card gets a top margin of 20.
            firstLayoutParams.leftMargin = 40;
            firstLayoutParams.rightMargin = 40;
            firstLayoutParams.topMargin = 20;
            secondLayoutParams.leftMargin = 20;
            secondLayoutParams.rightMargin = 20;
            secondLayoutParams.topMargin = 20;
            thirdLayoutParams.leftMargin = 0;
            thirdLayoutParams.rightMargin = 40;
            thirdLayoutParams.topMargin = 20;

        }
    }
    /**
     * Must be called before any card can be clicked.
     */
    public void setListener(MerchHomeItemClickListener listener){
        this.listener = listener;
    }
    public interface MerchHomeItemClickListener{
        void onItemClick(int position);
    }
}
