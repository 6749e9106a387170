/*
 * Shows a list of saved HomeListBean listings. Each row has a cover image loaded through Glide, a
 * formatted description, a price, a size and room summary, and up to three tags cut from a
 * comma-separated label string. The adapter has no click listener and only reads the list it is
 * given.
 */
package com.example.jiajiale.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import base.common.app.kit.TextUtil;

import com.bumptech.glide.Glide;

import com.example.jiajiale.R;
import com.example.jiajiale.bean.HomeListBean;
import com.example.jiajiale.view.AlignTextView;
import com.example.jiajiale.view.RoundImageView;

import java.util.Arrays;
import java.util.List;

public class CollectAdapter extends RecyclerView.Adapter<CollectAdapter.MyViewHolder> {
    private Context context;
    private List<HomeListBean> items;

    public CollectAdapter(Context context, List<HomeListBean> items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.mycollect_layout, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        // Glide shows the image_loader placeholder until the cover loads, and the request follows
        // the lifecycle of the adapter's context.
        Glide.with(context).load(items.get(position).getCover()).placeholder(R.drawable.image_loader).into(holder.coverImage);
        String house_info_all=items.get(position).getHouse_info_all();

        holder.description.setText(TextUtil.formatText(house_info_all));
        // Prefixing an empty string turns the price into a String, so the CharSequence overload of
        // setText is used.
        holder.price.setText("" + items.get(position).getPrice());
        // Builds text such as 89m²·3室2厅1卫 from built_up 89, bedroom 3, living_room 2 and toilet 1.
        holder.detail.setText(items.get(position).getBuilt_up() + "m²·" + items.get(position).getBedroom() + "室" + items.get(position).getLiving_room() + "厅" + items.get(position).getToilet() + "卫");

        // Spaces are removed before splitting, so "a, b ,c" gives [a, b, c]. An empty label still
        // gives one empty element, because splitting an empty string returns a single empty
        // string. A label made only of commas gives no elements and reaches the final else.
        List<String> list = Arrays.asList(items.get(position).getLabel().replace(" ", "").split(","));
        // tag1 is never hidden, only blanked, and tags after the third are dropped. Every branch
        // resets the visibility of tag2 and tag3 because holders are recycled.
        if (list.size() == 1) {
            holder.tag1.setText(list.get(0));
            holder.tag2.setVisibility(View.GONE);
            holder.tag3.setVisibility(View.GONE);
        } else if (list.size() == 2) {
            holder.tag1.setText(list.get(0));
            holder.tag2.setVisibility(View.VISIBLE);
            holder.tag2.setText(list.get(1));
            holder.tag3.setVisibility(View.GONE);
        } else if (list.size() >= 3) {
            holder.tag1.setText(list.get(0));
            holder.tag2.setVisibility(View.VISIBLE);
            holder.tag2.setText(list.get(1));
            holder.tag3.setVisibility(View.VISIBLE);
            holder.tag3.setText(list.get(2));
        } else {
            holder.tag1.setText("");
            holder.tag2.setVisibility(View.GONE);
            holder.tag3.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        /**
         * 图片
         */
        private final RoundImageView coverImage;
        /**
         * 描述
         */
        private final AlignTextView description;
        /**
         * 价格
         */
        private final TextView price;
        /**
         * 细节
         */
        private final TextView detail;
        /**
         * 标签1
         */
        private final TextView tag1;
        /**
         * 标签2
         */
        private final TextView tag2;
        /**
         * 标签3
         */
        private final TextView tag3;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            coverImage = itemView.findViewById(R.id.my_cover_image);
            description = itemView.findViewById(R.id.my_description);
            price = itemView.findViewById(R.id.my_price);
            detail = itemView.findViewById(R.id.my_detail);
            tag1 = itemView.findViewById(R.id.my_tag_1);
            tag2 = itemView.findViewById(R.id.my_tag_2);
            tag3 = itemView.findViewById(R.id.my_tag_3);
        }
    }
}
