package com.example.jiajiale.adapter;

import android.content.Context;

import com.example.jiajiale.bean.CleanDetailBean;

import java.util.List;

/**
 * The photos of a cleaning order; a tap on one reports its position.
 */
public class bjdetailPhotoAdapter extends PhotoListAdapter<CleanDetailBean.ImageFilesBean> {
    public bjdetailPhotoAdapter(Context context, List<CleanDetailBean.ImageFilesBean> items) {
        super(context, items);
    }

    @Override
    protected String urlOf(CleanDetailBean.ImageFilesBean item) {
        return item.getFile_url();
    }

    public interface OnItemClickListener extends OnPhotoClickListener {
    }
}
