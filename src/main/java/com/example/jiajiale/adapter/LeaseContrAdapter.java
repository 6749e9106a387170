/*
 * Shows a lease's contract photos through PhotoListAdapter, supplying each item's file URL through
 * urlOf.
 */
package com.example.jiajiale.adapter;

import android.content.Context;

import com.example.jiajiale.bean.LeaseBean;

import java.util.List;

/**
 * The contract photos of a lease; a tap on one reports its position.
 */
public class LeaseContrAdapter extends PhotoListAdapter<LeaseBean.LeaseImagesListBean> {
    public LeaseContrAdapter(Context context, List<LeaseBean.LeaseImagesListBean> items) {
        super(context, items);
    }

    @Override
    protected String urlOf(LeaseBean.LeaseImagesListBean item) {
        return item.getFile_url();
    }

    /**
     * Forwards to the base setOnItemClickListener. ItemClickListener declares nothing beyond
     * OnPhotoClickListener, so either setter delivers the same callbacks.
     */
    public void setItemClickListener(ItemClickListener listener) {
        setOnItemClickListener(listener);
    }

    public interface ItemClickListener extends OnPhotoClickListener {
    }
}
