package com.example.jiajiale.adapter;

import android.content.Context;

import com.example.jiajiale.bean.GroupBean;

import java.util.List;

/**
 * The groups found by a search, by name; none is picked until the caller picks one. Whether a
 * pick stands for the group's id or its bid is the caller's business.
 */
public class OrderFangAdapter extends SelectRowAdapter<GroupBean> {
    private OnItemClickListener listener;

    public OrderFangAdapter(Context context, List<GroupBean> groups, boolean first) {
        super(context, groups, -1);
    }

    @Override
    protected String nameOf(GroupBean item) {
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
