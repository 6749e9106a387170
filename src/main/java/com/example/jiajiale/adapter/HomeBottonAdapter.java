/*
 * Lays out home listings from a caller-owned list of HomeListBean in two columns of cards, each
 * with a cover image loaded by Glide, a title, a price, an address and an area. Creating a holder
 * computes two LayoutParams objects sized from the screen width, and all rows share them. Each
 * bind gives even positions the first object and odd positions the second, so column placement
 * follows position parity. Binding builds the title from the rental type plus either the listing
 * title or its district name, and attaches a row click listener only when a listener is already
 * set.
 */
package com.example.jiajiale.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import app.base.common.util.ScreenUtil;

import com.example.jiajiale.R;
import com.example.jiajiale.bean.HomeListBean;
import com.example.jiajiale.view.AlignTextView;
import com.freddy.silhouette.widget.button.SleImageButton;

import java.util.List;

public class HomeBottonAdapter extends RecyclerView.Adapter<HomeBottonAdapter.MyViewHoler> {

    private Context context;
    private List<HomeListBean> houses;
    private HomeBottonItemListener listener;
    /**
     * Assigned in MyViewHoler's constructor, which runs before any bind, and replaced each time a
     * holder is created; rows bound earlier keep the objects they were given.
     */
    private RelativeLayout.LayoutParams firstParams;
    private RelativeLayout.LayoutParams secondParams;

    public class MyViewHoler extends RecyclerView.ViewHolder {
        private final SleImageButton coverButton;
        private final AlignTextView titleText;
        private final TextView priceText;
        private final TextView addressText;
        private final TextView areaText;
        private final LinearLayout layoutRamble;

        public MyViewHoler(@NonNull View itemView) {
            super(itemView);
            coverButton=itemView.findViewById(R.id.homelist_cover);
            titleText=itemView.findViewById(R.id.homelist_title);
            priceText=itemView.findViewById(R.id.homelist_price);
            areaText=itemView.findViewById(R.id.homelist_area);
            layoutRamble=itemView.findViewById(R.id.mRambleRL_layout);
            addressText=itemView.findViewById(R.id.homelist_address);
            // These params are adapter fields that every new holder rebuilds, and all rows share
            // them. The width is half of ScreenUtil.getScreenWidth(context) less 40 or 35, using integer division; for a
            // value of 1080 that gives 500 and 505.
            firstParams=new RelativeLayout.LayoutParams(ScreenUtil.getScreenWidth(context)/2-40,ViewGroup.LayoutParams.WRAP_CONTENT);
            secondParams=new RelativeLayout.LayoutParams(ScreenUtil.getScreenWidth(context)/2-35,ViewGroup.LayoutParams.WRAP_CONTENT);
            // Margins are in pixels. Even rows get 15 on the left and 20 on top, and odd rows 15
            // on the right and 17 on top. With a width of 1080 that gives each column 515 and 520
            // of horizontal space.
            firstParams.leftMargin=15;
            secondParams.rightMargin=15;
            secondParams.topMargin=17;
            firstParams.topMargin=20;
        }

        public LinearLayout getLayoutRamble() {
            return layoutRamble;
        }

        public SleImageButton getCoverButton() {
            return coverButton;
        }

        public AlignTextView getTitleText() {
            return titleText;
        }

        public TextView getPriceText() {
            return priceText;
        }

        public TextView getAddressText() {
            return addressText;
        }

        public TextView getAreaText() {
            return areaText;
        }
    }
    public HomeBottonAdapter(Context context, List<HomeListBean> houses) {
        this.context = context;
        this.houses = houses;
    }

    @Override
    @NonNull
    public MyViewHoler onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 加载条目布局
        View view = LayoutInflater.from(context).inflate(R.layout.homebotton_adapter_layout,parent,false);
        return new MyViewHoler(view);
    }
    /**
     * Even positions take firstParams and odd ones secondParams, e.g. 0, 2 and 4 go left while 1
     * and 3 go right. The cover then shows a placeholder until Glide delivers the image.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull MyViewHoler holer, int position) {
       //隔行设置不同的边距
        if (position%2==0){
            //第一列(其余都是左边）
            holer.getLayoutRamble().setLayoutParams(firstParams);
        }else {
            //第二列（其余都是右边）
            holer.getLayoutRamble().setLayoutParams(secondParams);
        }
       //加载封面图片
        Glide.with(context)
                .load(houses.get(position).getCover())
                .placeholder(R.drawable.image_loader)
                .into(holer.getCoverButton());
        String source;
        // Only 0 gives the first label; any other value gives the second.
        if (houses.get(position).getSource()==0){
            source="合租";
        }else {
            source="整租";
        }
        //判断房源的标题是否为空
        if (TextUtils.isEmpty(houses.get(position).title)){
            // TextUtils.isEmpty treats null and a zero-length string alike, so either case falls
            // back to the district name after the same " | " separator.
            holer.getTitleText().setText(source+" | "+houses.get(position).getDistrict().name);
        }else {
            holer.getTitleText().setText(source+" | "+houses.get(position).title);
       }
        // Concatenating turns the price into a String so that the CharSequence overload of setText
        // is used; a bare int would be taken as a resource id.
        holer.getPriceText().setText(houses.get(position).getPrice()+"");
        holer.getAddressText().setText(houses.get(position).getHouse_info_all());
        // The square-metre suffix is appended to the value exactly as Java turns it into text.
        holer.getAreaText().setText(houses.get(position).getBuilt_up()+"m²");
        //监听点击时间
        if ( listener!=null){
            // Attached only when a listener exists at bind time, so rows bound before setListener
            // stay unclickable until they are rebound. The click reads the field when it fires and
            // reports the bind-time position.
            holer.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onItemClick(position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return houses.size();
    }
    //设置点击监听事件
    public void setListener(HomeBottonItemListener listener) {
        // Replacing one listener with another affects bound rows at once; going from null to a
        // listener needs a rebind, such as notifyDataSetChanged, before rows respond.
        this.listener = listener;
    }
    //接口开放“点击监听事件”
    public interface HomeBottonItemListener{
        /**
         * pos is the adapter position the row had when it was bound.
         */
        public void onItemClick(int pos);
    }

}
