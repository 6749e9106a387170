package com.example.jiajiale.adapter;

import android.content.Context;

import com.example.jiajiale.bean.CityListBean;

import java.util.List;

/**
 * The districts of the house filter by name; the first one is picked until the caller moves the
 * pick.
 */
public class SerchAdapter extends SelectRowAdapter<CityListBean> {
    private OnCitySelectListener listener;

    public SerchAdapter(Context context, List<CityListBean> cities) {
        super(context, cities, 0);
    }

    @Override
    protected String nameOf(CityListBean item) {
        return item.getName();
    }

    @Override
    protected void onRowClick(int position) {
        if (listener != null) {
            listener.onCitySelect(position);
        }
    }

    public void setListener(OnCitySelectListener listener) {
        this.listener = listener;
    }

    public interface OnCitySelectListener {
        void onCitySelect(int position);
    }
}
