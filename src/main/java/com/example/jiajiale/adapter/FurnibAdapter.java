package com.example.jiajiale.adapter;

import android.content.Context;

import com.example.jiajiale.bean.FurniBean;

import java.util.List;

/**
 * The room furniture of a handover list, read only, shown as FurniaAdapter shows the shared pieces.
 */
public class FurnibAdapter extends FurniaAdapter {
    public FurnibAdapter(Context context, List<FurniBean.PrivateBean> items) {
        super(context, items);
    }
}
