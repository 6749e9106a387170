/*
 * Shows a list of viewing appointments, one card per LookBean with the appointment time, house
 * cover, description, price, size and layout, and up to three tags. onCreateViewHolder inflates
 * the card layout, and the MyViewHolder constructor looks up its child views once.
 * onBindViewHolder then reads the bean at the given position and fills those views through the
 * holder's getters. The adapter keeps the caller's list by reference, so item count and contents
 * follow that list, and the caller has to notify the adapter after changing it.
 */
package com.example.jiajiale.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import base.common.app.kit.TextUtil;

import com.example.jiajiale.R;
import com.example.jiajiale.bean.LookBean;
import com.example.jiajiale.view.AlignTextView;
import com.example.jiajiale.view.RoundImageView;

import java.util.Arrays;
import java.util.List;

public class MyLookAdapter extends RecyclerView.Adapter<MyLookAdapter.MyViewHolder> {
    private Context context;
    /**
     * Read by both getItemCount and onBindViewHolder, so every bound position must lie within the
     * list's current size.
     */
    private List<LookBean> lookBeans;

    //构造方法初始化数据
    public MyLookAdapter(Context context, List<LookBean> lookBeans) {
        this.context = context;
        this.lookBeans = lookBeans;
    }

    //item布局
    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false lets the card take layout params from the
        // RecyclerView while leaving the attach step to RecyclerView itself.
        View view = LayoutInflater.from(context).inflate(R.layout.mylook_adapter_layout, parent, false);
        return new MyViewHolder(view);
    }

    //数据处理
    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {
        holder.getTimeView(holder).setText("约看时间：" + lookBeans.get(position).getAppoint_time());
        //加载图片
        Glide.with(context).load(lookBeans.get(position).getHouse().getCover()).placeholder(R.drawable.image_loader).into(holder.getCoverView(holder));
        String str = lookBeans.get(position).getHouse().getHouse_info_all();
        holder.getInfoView(holder).setText(TextUtil.formatText(str));

        holder.getPriceView(holder).setText(lookBeans.get(position).getHouse().getPrice() + "");
        // Example: built_up 89, bedroom 3, living_room 2 and toilet 1 give "89m²·3室2厅1卫".
        holder.getAreaView(holder).setText(lookBeans.get(position).getHouse().getBuilt_up() + "m\u00B2·"
                + lookBeans.get(position).getHouse().getBedroom() + "室"
                + lookBeans.get(position).getHouse().getLiving_room() + "厅"
                + lookBeans.get(position).getHouse().getToilet() + "卫");
        //处理标签 去空格
        List<String> label = Arrays.asList(lookBeans.get(position).getHouse().getLabel().replace(" ", "").split(","));
        //标签数量
        if (label.size() == 1) {
            holder.getLabelView1(holder).setText(label.get(0));
            holder.getLabelView2(holder).setVisibility(View.GONE);
            holder.getLabelView3(holder).setVisibility(View.GONE);
        } else if (label.size() == 2) {
            holder.getLabelView1(holder).setText(label.get(0));
            holder.getLabelView2(holder).setVisibility(View.VISIBLE);
            holder.getLabelView2(holder).setText(label.get(1));
            holder.getLabelView3(holder).setVisibility(View.GONE);
        } else if (label.size() >= 3) {
            holder.getLabelView1(holder).setText(label.get(0));
            holder.getLabelView2(holder).setVisibility(View.VISIBLE);
            holder.getLabelView2(holder).setText(label.get(1));
            holder.getLabelView3(holder).setVisibility(View.VISIBLE);
            holder.getLabelView3(holder).setText(label.get(2));
        } else {
            // This branch is reached with zero labels (for example, a label made only of commas).
            holder.getLabelView1(holder).setText("");
            holder.getLabelView2(holder).setVisibility(View.GONE);
            holder.getLabelView3(holder).setVisibility(View.GONE);
        }
    }

    //获取长度
    @Override
    public int getItemCount() {
        return lookBeans.size();
    }

    /**
     * Caches the card's child views found by id, so binding does not search the view tree on every
     * scroll.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        //封面
        private final RoundImageView coverImage;
        //标题
        private final AlignTextView infoText;
        //租金
        private final TextView priceText;
        //面积户型
        private final TextView areaText;
        //标签1
        private final TextView labelText1;
        //标签2
        private final TextView labelText2;
        //标签3
        private final TextView labelText3;
        //预约时间
        private final TextView timeText;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            coverImage = itemView.findViewById(R.id.house_cover);
            infoText = itemView.findViewById(R.id.house_info_all);
            priceText = itemView.findViewById(R.id.look_price);
            areaText = itemView.findViewById(R.id.look_area);
            labelText1 = itemView.findViewById(R.id.house_label1);
            labelText2 = itemView.findViewById(R.id.house_label2);
            labelText3 = itemView.findViewById(R.id.house_label3);
            timeText = itemView.findViewById(R.id.looktime);
        }

        /**
         * Each getter returns the view of the holder passed in; onBindViewHolder always passes the
         * holder it is binding.
         */
        public TextView getTimeView(MyViewHolder holder) {
            return holder.timeText;
        }

        public RoundImageView getCoverView(MyViewHolder holder) {
            return holder.coverImage;
        }

        public AlignTextView getInfoView(MyViewHolder holder) {
            return holder.infoText;
        }

        public TextView getPriceView(MyViewHolder holder) {
            return holder.priceText;
        }

        public TextView getAreaView(MyViewHolder holder) {
            return holder.areaText;
        }

        public TextView getLabelView1(MyViewHolder holder) {
            return holder.labelText1;
        }

        public TextView getLabelView2(MyViewHolder holder) {
            return holder.labelText2;
        }

        public TextView getLabelView3(MyViewHolder holder) {
            return holder.labelText3;
        }
    }
}
