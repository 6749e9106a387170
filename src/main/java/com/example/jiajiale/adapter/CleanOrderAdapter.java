/*
 * Binds each ClearCoverBean to a row with the house cover, the house text and a stage label. Taps
 * on the row and on the phone text both go to one OnItemClickListener, which the caller sets.
 * Stage numbers that are not mapped show blank.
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
import com.example.jiajiale.bean.ClearCoverBean;

import java.util.List;

/**
 * Cleaning orders: house photo, house and how far the order is (stage 1 waits for the cleaner to
 * arrive, 2 is being cleaned, 3 is done). A tap on the row or on the client's phone is reported.
 */
public class CleanOrderAdapter extends RecyclerView.Adapter<CleanOrderAdapter.MyViewHolder> {
    private Context context;
    private List<ClearCoverBean> items;
    /**
     * While this is null, taps on the row and on the phone do nothing.
     */
    private OnItemClickListener listener;

    public CleanOrderAdapter(Context context, List<ClearCoverBean> items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.cleanorder_adapter_layout, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        // The image_loader drawable is shown until the cover finishes loading, and also when it
        // fails.
        Glide.with(context).load(items.get(position).getHouse_cover()).placeholder(R.drawable.image_loader).into(holder.coverImage);
        holder.houseText.setText(items.get(position).getHouse_info());
        // 1 gives "awaiting the visit", 2 "cleaning" and 3 "done". Any other value, such as 0 or
        // 4, clears the label, so a reused row never keeps an old stage.
        int stage = items.get(position).getStage();
        if (stage == 1) {
            holder.stageText.setText("待上门");
        } else if (stage == 2) {
            holder.stageText.setText("保洁中");
        } else if (stage == 3) {
            holder.stageText.setText("已完成");
        } else {
            holder.stageText.setText("");
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(position);
                }
            }
        });
        // Only the phone text reports onCallClick; every other part of the row reports
        // onItemClick.
        holder.phoneText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCallClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);

        void onCallClick(int position);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private final ImageView coverImage;
        private final TextView houseText;
        private final TextView stageText;
        private final TextView phoneText;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            coverImage = itemView.findViewById(R.id.cleanorder_cover);
            houseText = itemView.findViewById(R.id.cleanorder_house);
            stageText = itemView.findViewById(R.id.cleanorder_stage);
            phoneText = itemView.findViewById(R.id.cleanorder_phone);
        }
    }
}
