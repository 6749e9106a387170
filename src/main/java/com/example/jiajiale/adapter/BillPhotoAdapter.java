package com.example.jiajiale.adapter;

import android.content.Context;

import java.util.List;

/**
 * The voucher photos of a bill (their URLs); a tap on one reports its position.
 */
public class BillPhotoAdapter extends PhotoListAdapter<String> {
    public BillPhotoAdapter(Context context, List<String> items) {
        super(context, items);
    }

    @Override
    protected String urlOf(String item) {
        return item;
    }

    public interface OnItemClickListener extends OnPhotoClickListener {
    }
}
