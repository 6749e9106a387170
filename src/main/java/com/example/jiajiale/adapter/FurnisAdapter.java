/*
 * Shows a house's furniture and equipment as rows, each an icon loaded from a URL above a name.
 * The adapter keeps the caller's list by reference rather than copying it, so the row count and
 * content follow that list, and a caller that changes it must notify the adapter. Rows have no
 * click handling.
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
import com.example.jiajiale.bean.HomeDetailBean;

import java.util.List;

/**
 * The furniture and equipment of a house on its detail page, icon over name.
 */
public class FurnisAdapter extends RecyclerView.Adapter<FurnisAdapter.MyViewHolder> {
    private Context context;
    private List<HomeDetailBean.Furni_> items;

    public FurnisAdapter(Context context, List<HomeDetailBean.Furni_> items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.furnis_adapter_layout, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Glide loads the icon asynchronously and shows the loader drawable until it arrives, so a
        // recycled row does not keep showing the previous item's icon while the new one loads.
        Glide.with(context).load(items.get(position).getIcon()).placeholder(R.drawable.image_loader).into(holder.iconImage);
        holder.nameText.setText(items.get(position).getName());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private final ImageView iconImage;
        private final TextView nameText;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            iconImage = itemView.findViewById(R.id.furnis_icon);
            nameText = itemView.findViewById(R.id.furnis_name);
        }
    }
}
