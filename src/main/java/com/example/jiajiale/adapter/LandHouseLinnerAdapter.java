/*
 * Binds a list of Houses into a RecyclerView laid out as three-column tiles, where each row is a
 * third of the screen wide less 40 px and its margins depend on position modulo 3. Each bind sets
 * a background, state label, price, badge and two countdown strips from the house's status,
 * source, trust flag and two day counts. The adapter's context is used both to inflate the row
 * layout and to measure the screen when a holder is built. The three LayoutParams fields are
 * filled in the holder constructor, which runs in onCreateViewHolder before onBindViewHolder reads
 * them. Row taps go to the listener given through setListener, with the bound position.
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
import com.example.jiajiale.bean.Houses;

import java.util.List;

public class LandHouseLinnerAdapter extends RecyclerView.Adapter<LandHouseLinnerAdapter.MyViewHoler>{


    /**
     * Used to inflate rows and to read the screen width that sizes each tile.
     */
    private Context context;

    /**
     * Read by position on every bind, and its size is the item count, so changes to it have to be
     * followed by a RecyclerView notify call.
     */
    private List<Houses> houses;

    private OnItemClickListener listener;

    /**
     * Params for the left, middle and right column, chosen by position % 3; all rows share them,
     * and each new holder replaces them with fresh objects of the same values.
     */
    private RelativeLayout.LayoutParams firstItemParams;
    private RelativeLayout.LayoutParams secondItemParams;
    private RelativeLayout.LayoutParams thirdItemParams;



    public LandHouseLinnerAdapter( Context context, List< Houses > houses) {
        this.context = context;
        this.houses = houses;

    }

    /**
     * Looks up the row's views once per inflated layout so binding does no view searches.
     */
    public class MyViewHoler extends RecyclerView.ViewHolder{

        private final RelativeLayout itemLayout;
        private final TextView stateText;
        private final TextView houseNumText;
        private final TextView trustText;
        private final TextView tenantNameText;
        private final TextView priceText;
        private final ImageView noImage;
        private final LinearLayout expiryLayout;
        private final TextView expiryLabel;
        private final View expiryBar;
        private final TextView expiryDaysText;
        private final LinearLayout hbLayout;
        private final TextView hbLabel;
        private final View  hbBar;
        private final TextView hbDaysText;
        private final ImageView badgeImage;

        public MyViewHoler(@NonNull View itemView) {
            super(itemView);
            itemLayout = itemView.findViewById(R.id.merch_relative);
            stateText = itemView.findViewById(R.id.merch_state);
            houseNumText = itemView.findViewById(R.id.merch_num);
            trustText = itemView.findViewById(R.id.merch_tuo);
            tenantNameText = itemView.findViewById(R.id.merch_username);
            priceText = itemView.findViewById(R.id.merch_price);
            noImage = itemView.findViewById(R.id.merch_noimg);
            expiryLayout = itemView.findViewById(R.id.bigolayouttwo);
            expiryLabel = itemView.findViewById(R.id.merch_tvtwo);
            expiryBar = itemView.findViewById(R.id.merch_viewtwo);
            expiryDaysText = itemView.findViewById(R.id.merch_daytwo);
            hbLayout = itemView.findViewById(R.id.bigolayoutthree);
            hbLabel = itemView.findViewById(R.id.merch_tvthree);
            hbBar = itemView.findViewById(R.id.merch_viewthree);
            hbDaysText = itemView.findViewById(R.id.merch_daythree);
            badgeImage = itemView.findViewById(R.id.merch_vip);


            // Each tile is a third of the screen width less 40 px; on a 1080 px wide screen that
            // is 1080 / 3 - 40 = 320 px, with height wrapping the content.
            firstItemParams = new RelativeLayout.LayoutParams(ScreenUtil.getScreenWidth(context)/3-40,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);

            secondItemParams = new RelativeLayout.LayoutParams(ScreenUtil.getScreenWidth(context)/3-40,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);

            thirdItemParams = new RelativeLayout.LayoutParams(ScreenUtil.getScreenWidth(context)/3-40,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);

            // The left column gets 40 px on both sides, the middle column 20 px on both sides, and
            // the right column none on the left and 40 px on the right, all with 20 px above.
            firstItemParams.leftMargin = 40;
            firstItemParams.rightMargin = 40;
            firstItemParams.topMargin = 20;
            secondItemParams.leftMargin = 20;
            secondItemParams.rightMargin = 20;
            secondItemParams.topMargin = 20;

            thirdItemParams.leftMargin = 0;
            thirdItemParams.rightMargin = 40;
            thirdItemParams.topMargin = 20;


        }
    }

    /**
     * The row click handler calls this listener without a null check, so it needs to be set before
     * rows can be tapped.
     */
    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    // 点击事件处理接口
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    @Override
    public int getItemCount() {
        return houses.size();
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHoler holder, int position) {
        // Column from position: position 4 gives 4 % 3 = 1, so it takes the middle column's
        // params.
        int viewType = position % 3;
        if (viewType == 0){
            holder.itemLayout.setLayoutParams(firstItemParams);
        }else if (viewType == 1){
            holder.itemLayout.setLayoutParams(secondItemParams);
        }else {
            holder.itemLayout.setLayoutParams(thirdItemParams);
        }

        // Status 1 and 2 look the same, with the badge and a price prefixed by ¥; status 3 drops
        // the badge; every other value shows the no-image marker and blanks the price.
        if (houses.get(position).getStatus() == 1 || houses.get(position).getStatus() == 2){
            holder.badgeImage.setVisibility(View.VISIBLE);
            holder.itemLayout.setBackgroundResource(R.drawable.merchthree_bg);
            holder.stateText.setText("未出租");
            holder.noImage.setVisibility(View.GONE);
            holder.priceText.setText("¥"+houses.get(position).getPrice());
        }else if (houses.get(position).getStatus() == 3){
            holder.badgeImage.setVisibility(View.GONE);
            holder.itemLayout.setBackgroundResource(R.drawable.merchfour_bg);
            holder.stateText.setText("已出租");
            holder.noImage.setVisibility(View.GONE);
            holder.priceText.setText("¥"+houses.get(position).getPrice());
        }else {
            holder.badgeImage.setVisibility(View.GONE);
            holder.itemLayout.setBackgroundResource(R.drawable.merchfive_bg);
            holder.stateText.setText("未完善");
            holder.noImage.setVisibility(View.VISIBLE);
            holder.priceText.setText("");
        }


        // The text is set on both branches so a recycled holder never keeps the tenant of the
        // house it showed before.
        if (TextUtils.isEmpty(houses.get(position).getTenant_name())){
            holder.tenantNameText.setText("");
        }else {
            holder.tenantNameText.setText(houses.get(position).getTenant_name());
        }

        // Source 0 shows the house's code number; any other source shows a fixed one-character
        // label instead.
        if (houses.get(position).getSource() == 0){
            holder.houseNumText.setText(houses.get(position).getCode_num());
        }else {
            holder.houseNumText.setText("整");
        }

        // Visibility is set either way, again so recycled rows reset.
        if (houses.get(position).getLight_trust()){
            holder.trustText.setVisibility(View.VISIBLE);
        }else {
            holder.trustText.setVisibility(View.GONE);
        }

        // Counts from 1 to 30 show the first strip with the number as is; 0 and anything above 30
        // hide it.
        if (houses.get(position).getExpiry_days() > 0 && houses.get(position).getExpiry_days() <= 30){
            holder.expiryLayout.setVisibility(View.VISIBLE);
            holder.expiryLayout.setBackgroundResource(R.drawable.merchquest_bg);
            holder.expiryLabel.setText("快");
            holder.expiryLabel.setTextColor(Color.parseColor("#894B34"));
            holder.expiryBar.setBackgroundColor(Color.parseColor("#894B34"));
            holder.expiryDaysText.setText(houses.get(position).getExpiry_days()+"");
            holder.expiryDaysText.setTextColor(Color.parseColor("#894B34"));
        }else if (houses.get(position).getExpiry_days() < 0){
            holder.expiryLayout.setVisibility(View.VISIBLE);
            holder.expiryLayout.setBackgroundResource(R.drawable.merchover_bg);
            holder.expiryLabel.setText("逾");
            holder.expiryLabel.setTextColor(Color.parseColor("#E18902"));
            holder.expiryBar.setBackgroundColor(Color.parseColor("#E18902"));
            // Negative counts are shown without the sign: -5 becomes "-5", and substring(1) leaves
            // "5".
            String expirt_days = String.valueOf(houses.get(position).getExpiry_days()).substring(1);
            holder.expiryDaysText.setText(expirt_days);
            holder.expiryDaysText.setTextColor(Color.parseColor("#E18902"));
        }else {
            holder.expiryLayout.setVisibility(View.GONE);
        }

        // The second strip hides only at exactly 0; positive counts use one label and colour, and
        // negative counts use another, with the minus cut off the same way.
        if (houses.get(position).getHb_expiry_days() == 0){
            holder.hbLayout.setVisibility(View.GONE);
        }else if (houses.get(position).getHb_expiry_days() > 0){
            holder.hbLayout.setVisibility(View.VISIBLE);
            holder.hbLayout.setBackgroundResource(R.drawable.merchin_bg);
            holder.hbLabel.setText("收");
            holder.hbLabel.setTextColor(Color.parseColor("#FD6328"));
            holder.hbBar.setBackgroundColor(Color.parseColor("#FD6328"));
            holder.hbDaysText.setText(houses.get(position).getHb_expiry_days()+"");
            holder.hbDaysText.setTextColor(Color.parseColor("#FD6328"));
        }else {
            holder.hbLayout.setVisibility(View.VISIBLE);
            holder.hbLayout.setBackgroundResource(R.drawable.merchtwo_bg);
            holder.hbLabel.setText("欠");
            holder.hbLabel.setTextColor(Color.parseColor("#FA4764"));
            holder.hbBar.setBackgroundColor(Color.parseColor("#FA4764"));
            String hb_expirt_days = String.valueOf(houses.get(position).getHb_expiry_days()).substring(1);
            holder.hbDaysText.setText(hb_expirt_days);
            holder.hbDaysText.setTextColor(Color.parseColor("#FA4764"));
        }

        // The handler keeps the position this bind received.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(position);
            }
        });
    }

    @NonNull
    @Override
    public MyViewHoler onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false so RecyclerView attaches the row itself, while the parent still
        // supplies the layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.landner_adapter_layout,parent,false);
        return new MyViewHoler(view);
    }


}
