/*
 * Feeds WbListBean items into CallRowAdapter: the three overrides pick the customer name, customer
 * phone and creation time as each row's name, phone and time. The constructor hands the context
 * and list to the superclass unchanged.
 */
package com.example.jiajiale.adapter;

import android.content.Context;

import com.example.jiajiale.bean.WbListBean;

import java.util.List;

/**
 * The maintenance orders of the merchant: client, phone (with a call button) and when.
 */
public class WxManageAdapter extends CallRowAdapter<WbListBean> {
    public WxManageAdapter(Context context, List<WbListBean> items) {
        super(context, items);
    }

    @Override
    protected String nameOf(WbListBean item) {
        return item.getCustoms_name();
    }

    @Override
    protected String phoneOf(WbListBean item) {
        return item.getCustoms_phone();
    }

    @Override
    protected String timeOf(WbListBean item) {
        return item.getCreate_time();
    }

    /**
     * Forwards to setRowListener; WxManageClickListener declares nothing beyond OnRowListener.
     */
    public void setListener(WxManageClickListener listener) {
        setRowListener(listener);
    }

    public interface WxManageClickListener extends OnRowListener {
    }
}
