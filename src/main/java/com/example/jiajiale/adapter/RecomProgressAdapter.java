package com.example.jiajiale.adapter;

import android.content.Context;

import com.example.jiajiale.bean.RecomPrograssBean;

import java.util.List;

/**
 * The steps of a recommendation laid out in a row, shown as ProgressAdapter shows an order's.
 */
public class RecomProgressAdapter extends ProgressAdapter {
    public RecomProgressAdapter(Context context, List<RecomPrograssBean> steps) {
        super(context, steps);
    }
}
