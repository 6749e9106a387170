/*
 * Turns a list of HomeListBean listings into list rows, where the category string and selectMode
 * given to the constructor decide which row parts appear and what they say. onCreateViewHolder
 * inflates one row layout, MyViewHoler looks up its child views once, and onBindViewHolder fills
 * them from the bean at the given position. Holders are recycled, so each branch sets visibility
 * explicitly rather than relying on the inflated default. Taps on a row or on its select button go
 * to the OnListItemClickListener, which is attached only to rows bound after setListener has been
 * called.
 */
package com.example.jiajiale.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import com.example.jiajiale.R;
import com.example.jiajiale.bean.HomeListBean;
import com.example.jiajiale.view.AlignTextView;
import com.example.jiajiale.view.NiceImageView;
import com.example.jiajiale.view.RoundImageView;
import com.freddy.silhouette.widget.button.SleTextButton;

import java.util.Arrays;
import java.util.List;

/**
 * 房源列表适配器
 */
public class HomeListAdapter extends RecyclerView.Adapter<HomeListAdapter.MyViewHoler> {

    /**
     * Used both to inflate row layouts and as the Glide request context for the cover and business
     * logo images.
     */
    private Context context;
    /**
     * Stored by reference, not copied, so getItemCount and every bind read the caller's current
     * list contents.
     */
    private List<HomeListBean> houses;
    /**
     * Under "平台" a true value hides the business block and skips the lock-only button; in other
     * categories except "推荐" it decides whether the select button shows at all.
     */
    private boolean selectMode;
    /**
     * Stays null until setListener is called; while null, onBindViewHolder attaches no click
     * handlers.
     */
    private OnListItemClickListener listener;
    /**
     * Compared with equals against fixed literals in onBindViewHolder, so it must be non-null
     * before the first row is bound.
     */
    private String category;

    /**
     * Receives the position the row had when it was bound, for both the whole row and its select
     * button.
     */
    public interface OnListItemClickListener {
        void onItemClick(int position);
    }
    public HomeListAdapter(Context context,  List<HomeListBean> houses, boolean selectMode, String category) {
        this.context = context;
        this.houses = houses;
        this.selectMode = selectMode;
        this.category = category;
    }


    /**
     * Runs in this order: trust badge, category-specific business block and select button, cover
     * image, personal-landlord badge, area, text lines, price, labels, then click handlers.
     */
    @Override
    public void onBindViewHolder(@NonNull MyViewHoler holer, final int position) {
        // A true light_trust shows the top badge, and any other value hides it again on a recycled
        // holder.
        if (houses.get(position).light_trust) { //可靠保证
            holer.topButton.setVisibility(View.VISIBLE);
        }else {
            holer.topButton.setVisibility(View.GONE);
        }
        //商家信息
        if (category.equals("平台")&&!selectMode) {
            // Runs only for "平台" outside select mode; the business block appears only when a
            // business object exists, with its logo loaded by Glide and its name shown.
            if (houses.get(position).getBusiness() != null) {
                holer.businessLayout.setVisibility(View.VISIBLE);
                Glide.with(context)
                        .load(houses.get(position).getBusiness().getLogo_image())
                        .placeholder(R.drawable.image_loader)
                        .into(holer.businessLogo);
                holer.businessName.setText(houses.get(position).getBusiness().getName());
            } else {
                holer.businessLayout.setVisibility(View.GONE);
            }

            // Under "平台" the select button appears only as a "锁定" marker for status 2, and it is
            // hidden for every other status.
            if (houses.get(position).getStatus()==2){
                holer.selectText.setVisibility(View.VISIBLE);//含选择按钮
                holer.selectText.setText("锁定");
                holer.selectText.setBackgroundResource(R.drawable.login_not_bg);
            }else {
                holer.selectText.setVisibility(View.GONE);//含选择按钮
            }
        } else if (category.equals("推荐")) {
            // "推荐" always shows a "选择" button, whatever selectMode or the item's status is.
            holer.selectText.setVisibility(View.VISIBLE);//含选择按钮
            holer.selectText.setText("选择");
            holer.selectText.setBackgroundResource(R.drawable.login_botton_bg);
        } else {
            // The remaining categories never show the business block, and the button only appears
            // in select mode.
            holer.businessLayout.setVisibility(View.GONE);

            if (selectMode){
                holer.selectText.setVisibility(View.VISIBLE);//含选择按钮
                // In select mode, status 2 turns the button into "锁定" with the login_not_bg
                // background, and any other status gives "选择" with login_botton_bg.
                if (houses.get(position).getStatus()==2){
                    holer.selectText.setText("锁定");
                    holer.selectText.setBackgroundResource(R.drawable.login_not_bg);
                }else {
                    holer.selectText.setText("选择");
                    holer.selectText.setBackgroundResource(R.drawable.login_botton_bg);
                }
            }else {
                holer.selectText.setVisibility(View.GONE);//含选择按钮
            }

        }


        // The cover loads asynchronously and shows image_loader until it arrives, so a recycled
        // row briefly shows the placeholder rather than the previous image.
        Glide.with(context)
                .load(houses.get(position).getCover())
                .placeholder(R.drawable.image_loader)
                .into(holer.coverImage);

        //个人房东标志
        if (houses.get(position).indiv){
            // The badge text depends on the category: "个人房东" for "精选", "找房" and "品牌", and "居间房源"
            // for any other category.
            holer.bottomButton.setVisibility(View.VISIBLE);
            if (category.equals("精选")||category.equals("找房")||category.equals("品牌")){
                holer.bottomButton.setText("个人房东");
            }else {
                holer.bottomButton.setText("居间房源");
            }
        }else {
            holer.bottomButton.setVisibility(View.GONE);
        }

        // Rental type prefix: source 0 gives "合租", and every other value, including negatives,
        // gives "整租".
        String title2 = "";
        if (houses.get(position).getSource() == 0) {
            title2 = "合租";
        } else {
            title2 = "整租";
        }
        //房源面积
        holer.builtUpText.setText(houses.get(position).getBuilt_up() + "m\u00B2");
        //房源描述
        if (category.equals("精选")||category.equals("找房")||category.equals("品牌")) {
            // For "精选", "找房" and "品牌", detailText shows the rental type plus the title, falling
            // back to the district name when the title is null or empty. For example, source 1
            // with an empty title and district "X" shows "整租 | X". The other categories swap the
            // two views, so descText holds the type and title and detailText holds the full house
            // info.
            if (houses.get(position).title != null &&  !TextUtils.isEmpty(houses.get(position).title)) {
                holer.detailText.setText(title2 + " | " + houses.get(position).title);
            } else {
                holer.detailText.setText(title2 + " | " + houses.get(position).getDistrict().name);
            }
            holer.descText.setText(houses.get(position).getHouse_info_all());
        }else {
            // Here the title is used with no fallback; a missing title shows as empty.
            holer.descText.setText(title2 + " | " + (houses.get(position).title != null ? houses.get(position).title : ""));
            holer.detailText.setText(houses.get(position).getHouse_info_all());
        }
        // Concatenating with "" turns the price into a String before setText.
        holer.priceText.setText(houses.get(position).getPrice()+"");
        //标签
        if (houses.get(position).getLabel() != null && !TextUtils.isEmpty(houses.get(position).getLabel())) {
            // Spaces are removed and the label is split on commas, and only the first three parts
            // are shown. For example, "a, b, c, d" becomes "a,b,c,d", which shows a, b and c and
            // drops d.
            holer.label1.setVisibility(View.VISIBLE);
            String[] split = houses.get(position).getLabel().replace(" ", "").split(",");
            List<String> items = Arrays.asList(split);
            if (items.size()==1){
                holer.label1.setText(items.get(0));
                holer.label2.setVisibility(View.GONE);
                holer.label3.setVisibility(View.GONE);
            }else if (items.size()==2){
                holer.label1.setText(items.get(0));
                holer.label2.setVisibility(View.VISIBLE);
                holer.label2.setText(items.get(1));
                holer.label3.setVisibility(View.GONE);
            }else if (items.size()>=3){
                holer.label1.setText(items.get(0));
                holer.label2.setVisibility(View.VISIBLE);
                holer.label2.setText(items.get(1));
                holer.label3.setVisibility(View.VISIBLE);
                holer.label3.setText(items.get(2));
            }else {
                // Reached when the label holds only commas and spaces: " , " becomes ",", which
                // split turns into an empty array, so label1 is kept invisible (its space is kept)
                // while the other two collapse.
                holer.label1.setVisibility(View.INVISIBLE);
                holer.label2.setVisibility(View.GONE);
                holer.label3.setVisibility(View.GONE);
            }
        } else {
            // A null or empty label hides all three labels as INVISIBLE, so the row keeps its
            // label height, unlike the GONE used for unused slots above.
            holer.label1.setVisibility(View.INVISIBLE);
            holer.label2.setVisibility(View.INVISIBLE);
            holer.label3.setVisibility(View.INVISIBLE);
        }

        //点击事件
        if (listener != null) {
            // The handler captures the position from this bind, so if items move without a rebind,
            // the listener gets the old index.
            holer.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(position);
                }
            });
            holer.selectText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(position);
                }
            });
        }

    }

    /**
     * There is only one view type; inflating with attachToRoot false lets RecyclerView attach the
     * row itself while still using the parent's layout params.
     */
    @NonNull
    @Override
    public MyViewHoler onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        //获取contxt，使用layoutinflate方法，创建出来view，返回一个ViewHolder
        View view = LayoutInflater.from(context).inflate(R.layout.homelist_adapter_layout, parent, false);
        return new HomeListAdapter.MyViewHoler(view);
    }

    /**
     * Takes effect only for rows bound afterwards, because onBindViewHolder checks the listener at
     * bind time; rows that are already on screen get a handler only once they are bound again.
     */
    public void setListener(OnListItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // Reads the size of the shared list live, so an empty list shows no rows, and a null list
        // would throw here.
        return houses.size();
    }
    
    /**
     * Caches the child views so that binding does no findViewById lookups; the casts rely on the
     * view types declared in homelist_adapter_layout.
     */
    public class MyViewHoler extends RecyclerView.ViewHolder{
        private final RoundImageView coverImage;
        private final AlignTextView descText;
        private final AlignTextView detailText;
        private final TextView priceText;
        private final TextView builtUpText;
        private final TextView label1;
        private final TextView label2;
        private final TextView label3;
        private final TextView selectText;
        private final SleTextButton topButton;
        private final SleTextButton bottomButton;
        private final NiceImageView businessLogo;
        private final TextView businessName;
        private final LinearLayout businessLayout;

        //在构造方法中实例化view
        public MyViewHoler(@NonNull View itemView) {
            super(itemView);
            coverImage=(RoundImageView) itemView.findViewById(R.id.homelist_img);
            descText=(AlignTextView)itemView.findViewById(R.id.homelist_text1);
            priceText=(TextView)itemView.findViewById(R.id.homelist_text2);
            builtUpText=(TextView)itemView.findViewById(R.id.homelist_text3);
            label1=(TextView)itemView.findViewById(R.id.homelist_label1);
            label2=(TextView)itemView.findViewById(R.id.homelist_label2);
            label3=(TextView)itemView.findViewById(R.id.homelist_label3);
            selectText=(TextView)itemView.findViewById(R.id.addhome_tv);
            topButton=(SleTextButton) itemView.findViewById(R.id.home_list_topimg);
            businessLogo=(NiceImageView)itemView.findViewById(R.id.btnimg_img);
            businessName=(TextView) itemView.findViewById(R.id.btnimg_tv);
            businessLayout=(LinearLayout)itemView.findViewById(R.id.btnimg_layout);
            detailText=(AlignTextView)itemView.findViewById(R.id.homelist_mess);
            bottomButton=(SleTextButton) itemView.findViewById(R.id.home_list_jjimg);
        }
    }

}
