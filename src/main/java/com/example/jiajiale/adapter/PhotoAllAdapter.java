/*
 * Feeds a mixed list of photos into PhotoGridAdapter's grid and forwards add, delete and open
 * events to a listener. The grid's uploaded count stays zero, so every photo here, uploaded or
 * not, shows as a picked photo with a delete mark, and delete indexes equal grid positions.
 */
package com.example.jiajiale.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.example.jiajiale.bean.PhotoAllBean;

import java.util.List;

/**
 * The photos of a form, uploaded ones (with an address) and newly picked ones (with a path)
 * alike, each deletable, with an add cell while fewer than nine.
 */
public class PhotoAllAdapter extends PhotoGridAdapter {
    private List<PhotoAllBean> photos;
    private OnPhotoActionListener listener;

    public PhotoAllAdapter(Context context, List<PhotoAllBean> photos) {
        super(context);
        this.photos = photos;
    }

    @Override
    protected int pickedCount() {
        return photos.size();
    }

    @Override
    protected String pickedSource(int index) {
        PhotoAllBean photo = photos.get(index);
        // A nonempty address wins over the local path: a bean with both loads the address, and a
        // bean with only a path loads the file.
        return TextUtils.isEmpty(photo.getImgurl()) ? photo.getImgpath() : photo.getImgurl();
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
