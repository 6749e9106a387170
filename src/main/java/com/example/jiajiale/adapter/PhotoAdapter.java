/*
 * Feeds picked media into PhotoGridAdapter's grid and turns its add, delete and open events into
 * listener calls. No uploaded count is given, so every cell except the add cell is a picked photo
 * with a delete mark, and delete indexes equal open positions.
 */
package com.example.jiajiale.adapter;

import android.content.Context;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

/**
 * The photos picked on a form, each deletable, with an add cell while fewer than nine.
 */
public class PhotoAdapter extends PhotoGridAdapter {
    private List<LocalMedia> medias;
    private OnPhotoActionListener listener;

    public PhotoAdapter(Context context, List<LocalMedia> medias) {
        super(context);
        this.medias = medias;
    }

    @Override
    protected int pickedCount() {
        return medias.size();
    }

    @Override
    protected String pickedSource(int index) {
        // mediaPath returns the compressed file when one exists and falls back to the original
        // path otherwise.
        return mediaPath(medias.get(index));
    }

    @Override
    protected void onAdd() {
        if (listener != null) {
            listener.onAddClick();
        }
    }

    @Override
    protected void onDelete(int index) {
        if (listener != null) {
            listener.onDeleteClick(index);
        }
    }

    @Override
    protected void onOpen(int position) {
        if (listener != null) {
            listener.onItemClick(position);
        }
    }

    public void setOnPhotoActionListener(OnPhotoActionListener listener) {
        this.listener = listener;
    }

    public interface OnPhotoActionListener {
        void onAddClick();

        void onDeleteClick(int position);

        void onItemClick(int position);
    }
}
