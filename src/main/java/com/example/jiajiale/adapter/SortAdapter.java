package com.example.jiajiale.adapter;

import android.content.Context;

import java.util.List;

/**
 * The sort orders of the house list; the first one ("默认排序") is picked until the caller moves
 * the pick.
 */
public class SortAdapter extends SelectRowAdapter<String> {
    private OnSortSelectListener listener;

    public SortAdapter(Context context, List<String> sorts) {
        super(context, sorts, 0);
    }

    @Override
    protected String nameOf(String item) {
        return item;
    }

    @Override
    protected void onRowClick(int position) {
        if (listener != null) {
            listener.onSortSelect(position);
        }
    }

    public void setListener(OnSortSelectListener listener) {
        this.listener = listener;
    }

    public interface OnSortSelectListener {
        void onSortSelect(int position);
    }
}
