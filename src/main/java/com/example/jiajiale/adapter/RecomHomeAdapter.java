/*
 * Lists recommended houses. Each row has a cover picture, the house text, the landlord's name and
 * phone, and the time; a tap is reported by position. The caller owns the list, and each bind
 * reads the current item from it. Glide loads the cover into the row's image.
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
import com.example.jiajiale.bean.UserRecomBean;

import java.util.List;

/**
 * Recommended houses: the first picture (or the placeholder when there is none), the house, the
 * landlord and when it was recommended.
 */
public class RecomHomeAdapter extends RecyclerView.Adapter<RecomHomeAdapter.MyViewHolder> {
    private Context context;
    private List<UserRecomBean> recoms;
    /**
     * May stay null. Taps are then ignored.
     */
    private OnItemClickListener listener;

    public RecomHomeAdapter(Context context, List<UserRecomBean> recoms) {
        this.context = context;
        this.recoms = recoms;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.recomhome_adapter_layout, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        UserRecomBean recom = recoms.get(position);
        List<UserRecomBean.FilesListBean> files = recom.getFiles_list();
        // Uses the first file only. The cover is null when the list is null or empty. With only a
        // placeholder set, Glide then shows that placeholder.
        String cover = files == null || files.isEmpty() ? null : files.get(0).getFile_url();
        Glide.with(context).load(cover).placeholder(R.drawable.image_loader).into(holder.coverImage);
        holder.infoText.setText(recom.getHouse_info());
        // Name and phone are joined by two spaces, so "X" and "123" show as "X  123".
        holder.nameText.setText(recom.getLandlord_name() + "  " + recom.getLandlord_phone());
        holder.timeText.setText(recom.getCreate_time());
        // The position is the one captured at bind time. The caller must notify after changing the
        // list, or taps report stale positions.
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
        return recoms.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private final ImageView coverImage;
        private final TextView infoText;
        private final TextView nameText;
        private final TextView timeText;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            coverImage = itemView.findViewById(R.id.recomhome_img);
            infoText = itemView.findViewById(R.id.recomhome_info);
            nameText = itemView.findViewById(R.id.recomhome_name);
            timeText = itemView.findViewById(R.id.recomhome_time);
        }
    }
}
