/*
 * Adapts a list of WxClientBean to CallRowAdapter by naming which bean fields give each row's
 * name, phone and time. The context and list go to the superclass unchanged.
 */
package com.example.jiajiale.adapter;

import android.content.Context;

import com.example.jiajiale.bean.WxClientBean;

import java.util.List;

/**
 * The clients of the repair lists: name, phone (with a call button) and when they came.
 */
public class WxClientAdapter extends CallRowAdapter<WxClientBean> {
    public WxClientAdapter(Context context, List<WxClientBean> items) {
        super(context, items);
    }

    @Override
    protected String nameOf(WxClientBean item) {
        return item.getCustoms_name();
    }

    @Override
    protected String phoneOf(WxClientBean item) {
        return item.getCustoms_phone();
    }

    @Override
    protected String timeOf(WxClientBean item) {
        return item.getCreate_time();
    }

    /**
     * Forwards to setRowListener; OnItemClickListener adds no methods to OnRowListener.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        setRowListener(listener);
    }

    public interface OnItemClickListener extends OnRowListener {
    }
}
