package com.example.jiajiale.adapter;

import android.content.Context;

import com.example.jiajiale.bean.LeaseBean;

import java.util.List;

/**
 * The identity-card photos of a tenant; a tap on one reports its position.
 */
public class LeaseCardAdapter extends PhotoListAdapter<LeaseBean.PersonImagesListBean> {
    public LeaseCardAdapter(Context context, List<LeaseBean.PersonImagesListBean> items) {
        super(context, items);
    }

    @Override
    protected String urlOf(LeaseBean.PersonImagesListBean item) {
        return item.getFile_url();
    }

    public interface OnItemClickListener extends OnPhotoClickListener {
    }
}
