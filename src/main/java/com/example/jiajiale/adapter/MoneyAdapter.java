package com.example.jiajiale.adapter;

import android.content.Context;

import java.util.List;

/**
 * The price ranges of the house filter; the first one ("不限") is picked until the caller moves
 * the pick.
 */
public class MoneyAdapter extends SelectRowAdapter<String> {
    private OnPriceSelectListener listener;

    public MoneyAdapter(Context context, List<String> prices) {
        super(context, prices, 0);
    }

    @Override
    protected String nameOf(String item) {
        return item;
    }

    @Override
    protected void onRowClick(int position) {
        if (listener != null) {
            listener.onPriceSelect(position);
        }
    }

    public void setListener(OnPriceSelectListener listener) {
        this.listener = listener;
    }

    public interface OnPriceSelectListener {
        void onPriceSelect(int position);
    }
}
