package com.example.jiajiale.adapter;

import android.content.Context;

import com.example.jiajiale.bean.PrograssBean;

import java.util.List;

/**
 * The steps of an order, shown as ProgressAdapter shows them.
 */
public class Progress2Adapter extends ProgressAdapter {
    public Progress2Adapter(Context context, List<PrograssBean> steps) {
        super(context, steps);
    }
}
