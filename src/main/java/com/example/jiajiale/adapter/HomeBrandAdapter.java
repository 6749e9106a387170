/*
 * Lists the letting businesses as rows of logo and name, and reports a tapped row's position to
 * the listener given to setItemListener. The adapter keeps the caller's list, and the caller maps
 * the reported position back to that list to find the brand. Taps made before a listener is set
 * are ignored.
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
import com.example.jiajiale.bean.BuniseBean;

import java.util.List;

/**
 * The letting businesses (brands) of the home page, logo and name, in a row.
 */
public class HomeBrandAdapter extends RecyclerView.Adapter<HomeBrandAdapter.MyViewHolder> {
    private Context context;
    private List<BuniseBean> items;
    /**
     * Null until setItemListener is called. It is read at tap time, so a listener set after
     * binding still receives taps on rows already shown.
     */
    private OnBrandClickListener listener;

    public HomeBrandAdapter(Context context, List<BuniseBean> items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.homebrand_adapter_layout, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        Glide.with(context).load(items.get(position).getLogo_image()).placeholder(R.drawable.image_loader).into(holder.logoImage);
        holder.nameText.setText(items.get(position).getName());
        // The position is captured when the row is bound. A view holds only one click listener, so
        // this one replaces the listener from the row's previous binding.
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
        return items.size();
    }

    public void setItemListener(OnBrandClickListener listener) {
        this.listener = listener;
    }

    public interface OnBrandClickListener {
        void onItemClick(int position);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private final ImageView logoImage;
        private final TextView nameText;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            logoImage = itemView.findViewById(R.id.brand_logo);
            nameText = itemView.findViewById(R.id.brand_name);
        }
    }
}
