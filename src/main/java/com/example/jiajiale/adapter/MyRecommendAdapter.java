/*
 * Shows the user's recommendations, each row with the house cover, the house description, the
 * tenant's name and phone, and the creation time. A tap on a row is reported to a listener with
 * that row's position. A recommendation without a house still binds, with an empty description.
 */
package com.example.jiajiale.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.jiajiale.R;
import com.example.jiajiale.bean.RecommendBean;

import java.util.List;

/**
 * The tenants the user recommended: the house, the tenant and when.
 */
public class MyRecommendAdapter extends RecyclerView.Adapter<MyRecommendAdapter.MyViewHolder> {
    private Context context;
    private List<RecommendBean> recommends;
    private OnItemClickListener listener;

    public MyRecommendAdapter(Context context, List<RecommendBean> recommends) {
        this.context = context;
        this.recommends = recommends;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.myrecommend_adapter_layout, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        // The bean is fetched once and reused for every field of this row.
        RecommendBean recommend = recommends.get(position);
        RecommendBean.HouseBean house = recommend.getHouse();
        // When there is no house, null is still handed to Glide instead of skipping the call, so a
        // reused row shows the placeholder rather than the previous house's cover.
        Glide.with(context).load(house == null ? null : house.getCover()).placeholder(R.drawable.image_loader).into(holder.houseImage);
        holder.houseText.setText(house == null ? "" : house.getHouse_info_all());
        // Name and phone are joined by two spaces; string concatenation turns a null name or phone
        // into the text "null".
        holder.nameText.setText(recommend.getCustoms_name() + "  " + recommend.getCustoms_phone());
        holder.timeText.setText(recommend.getCreate_time());
        // The position is captured at bind time, and the listener is read at tap time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return recommends.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private final ImageView houseImage;
        private final TextView houseText;
        private final TextView nameText;
        private final TextView timeText;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            houseImage = itemView.findViewById(R.id.recommend_img);
            houseText = itemView.findViewById(R.id.recommend_house);
            nameText = itemView.findViewById(R.id.recommend_name);
            timeText = itemView.findViewById(R.id.recommend_time);
        }
    }
}
