package com.example.jiajiale.adapter;

import android.content.Context;

import com.example.jiajiale.R;

import java.util.List;

/**
 * The bedroom-count options of the house filter, in a grid, shown as HomeTypeAdapter shows the rent types.
 */
public class HomeTypetwoAdapter extends HomeTypeAdapter {
    public HomeTypetwoAdapter(Context context, List<String> items) {
        super(context, items, R.layout.homemore_adapter_layout);
    }
}
