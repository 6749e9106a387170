/*
 * Lists staff members as selectable rows labelled by name, and passes a row's position to a
 * listener set through setOnItemClickListener.
 */
package com.example.jiajiale.adapter;

import android.content.Context;

import com.example.jiajiale.bean.WbTakerBean;

import java.util.List;

/**
 * The staff found by a search, by name; none is picked until the caller picks one.
 */
public class ManageTakerAdapter extends SelectRowAdapter<WbTakerBean> {
    private OnItemClickListener listener;

    public ManageTakerAdapter(Context context, List<WbTakerBean> takers) {
        super(context, takers, -1);
    }

    @Override
    protected String nameOf(WbTakerBean item) {
        return item.getName();
    }

    @Override
    protected void onRowClick(int position) {
        if (listener != null) {
            listener.onItemClick(position);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
