package com.example.jiajiale.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.jiajiale.R;
import com.luck.picture.lib.entity.LocalMedia;

/**
 * A grid of at most nine photos: first those already uploaded (no delete mark), then those picked
 * on this screen (each with a delete mark), then an add cell while there is room for more.
 */
public abstract class PhotoGridAdapter extends RecyclerView.Adapter<PhotoGridAdapter.MyViewHolder> {
    static final int MAX_PHOTOS = 9;

    protected Context context;

    protected PhotoGridAdapter(Context context) {
        this.context = context;
    }

    /** How many uploaded photos lead the grid. */
    protected int uploadedCount() {
        return 0;
    }

    /** The address of uploaded photo index. */
    protected String uploadedUrl(int index) {
        return null;
    }

    /** How many photos were picked on this screen. */
    protected abstract int pickedCount();

    /** What Glide loads for picked photo index: a path or an address. */
    protected abstract String pickedSource(int index);

    protected boolean pickedIsVideo(int index) {
        return false;
    }

    protected abstract void onAdd();

    /** index counts the picked photos only. */
    protected abstract void onDelete(int index);

    /** position counts the cells of the grid. */
    protected void onOpen(int position) {
    }

    /** The file a picked media shows: the compressed copy when there is one. */
    static String mediaPath(LocalMedia media) {
        return TextUtils.isEmpty(media.getCompressPath()) ? media.getPath() : media.getCompressPath();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.photo_adapter_layout, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        final int uploaded = uploadedCount();
        if (position == uploaded + pickedCount()) {
            holder.photoImage.setImageResource(R.drawable.photo_add);
            holder.deleteImage.setVisibility(View.GONE);
            holder.playImage.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onAdd();
                }
            });
            return;
        }
        if (position < uploaded) {
            Glide.with(context).load(uploadedUrl(position)).placeholder(R.drawable.image_loader).into(holder.photoImage);
            holder.deleteImage.setVisibility(View.GONE);
            holder.playImage.setVisibility(View.GONE);
        } else {
            Glide.with(context).load(pickedSource(position - uploaded)).placeholder(R.drawable.image_loader).into(holder.photoImage);
            holder.deleteImage.setVisibility(View.VISIBLE);
            holder.playImage.setVisibility(pickedIsVideo(position - uploaded) ? View.VISIBLE : View.GONE);
            holder.deleteImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onDelete(position - uploaded);
                }
            });
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onOpen(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        int count = uploadedCount() + pickedCount();
        return count < MAX_PHOTOS ? count + 1 : count;
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        private final ImageView photoImage;
        private final ImageView playImage;
        private final ImageView deleteImage;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            photoImage = itemView.findViewById(R.id.photo_img);
            playImage = itemView.findViewById(R.id.photo_play);
            deleteImage = itemView.findViewById(R.id.photo_delete);
        }
    }
}
