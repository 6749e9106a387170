package com.example.jiajiale.adapter;

import android.content.Context;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

/**
 * Photos being amended: the uploaded ones first, then the newly picked ones. Subclasses tell where
 * an uploaded item keeps its address, and name their own listener after OnAmendListener.
 */
public abstract class AmendPhotoGridAdapter<T> extends PhotoGridAdapter {
    private List<LocalMedia> medias;
    private List<T> uploaded;
    private OnAmendListener listener;

    protected AmendPhotoGridAdapter(Context context, List<LocalMedia> medias, List<T> uploaded) {
        super(context);
        this.medias = medias;
        this.uploaded = uploaded;
    }

    /** The address of an uploaded item's photo. */
    protected abstract String urlOf(T item);

    @Override
    protected int uploadedCount() {
        return uploaded.size();
    }

    @Override
    protected String uploadedUrl(int index) {
        return urlOf(uploaded.get(index));
    }

    @Override
    protected int pickedCount() {
        return medias.size();
    }

    @Override
    protected String pickedSource(int index) {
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

    protected void setAmendListener(OnAmendListener listener) {
        this.listener = listener;
    }

    public interface OnAmendListener {
        void onAddClick();

        /** position counts the newly picked photos only. */
        void onDeleteClick(int position);
    }
}
