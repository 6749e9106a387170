/*
 * Shows a lease's voucher photos through PhotoListAdapter, handing it each voucher's file URL from
 * urlOf.
 */
package com.example.jiajiale.adapter;

import android.content.Context;

import com.example.jiajiale.bean.LeaseBean;

import java.util.List;

/**
 * The voucher photos of a lease; a tap on one reports its position.
 */
public class LeasePhotoAdapter extends PhotoListAdapter<LeaseBean.VouchersListBean> {
    public LeasePhotoAdapter(Context context, List<LeaseBean.VouchersListBean> items) {
        super(context, items);
    }

    @Override
    protected String urlOf(LeaseBean.VouchersListBean item) {
        return item.getFile_url();
    }

    /**
     * Renames the base setOnItemClickListener so it takes this adapter's own ItemClickListener
     * type, which adds nothing to OnPhotoClickListener.
     */
    public void setItemClickListener(ItemClickListener listener) {
        setOnItemClickListener(listener);
    }

    public interface ItemClickListener extends OnPhotoClickListener {
    }
}
