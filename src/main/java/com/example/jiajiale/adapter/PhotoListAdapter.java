package com.example.jiajiale.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.jiajiale.R;

import java.util.List;

/**
 * Uploaded photos, read only; a tap on one reports its position. Subclasses tell where an item
 * keeps its photo's address.
 */
public abstract class PhotoListAdapter<T> extends RecyclerView.Adapter<PhotoListAdapter.MyViewHolder> {
    private Context context;
    private List<T> items;
    private OnPhotoClickListener listener;

    protected PhotoListAdapter(Context context, List<T> items) {
        this.context = context;
        this.items = items;
    }

    /** The address of the item's photo. */
    protected abstract String urlOf(T item);

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.photo_item_layout, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        Glide.with(context).load(urlOf(items.get(position))).placeholder(R.drawable.image_loader).into(holder.photoImage);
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

    public void setOnItemClickListener(OnPhotoClickListener listener) {
        this.listener = listener;
    }

    /**
     * Each subclass names its own listener after this one: Kotlin callers do not see a nested
     * type through a subclass.
     */
    public interface OnPhotoClickListener {
        void onItemClick(int position);
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        private final ImageView photoImage;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            photoImage = itemView.findViewById(R.id.photo_img);
        }
    }
}
