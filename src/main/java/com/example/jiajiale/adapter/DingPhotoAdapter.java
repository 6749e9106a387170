package com.example.jiajiale.adapter;

import android.content.Context;

import com.example.jiajiale.bean.ClientBean;

import java.util.List;

/**
 * The voucher photos of a deposit; a tap on one reports its position.
 */
public class DingPhotoAdapter extends PhotoListAdapter<ClientBean.VouchersListBean> {
    public DingPhotoAdapter(Context context, List<ClientBean.VouchersListBean> items) {
        super(context, items);
    }

    @Override
    protected String urlOf(ClientBean.VouchersListBean item) {
        return item.getFile_url();
    }

    public interface OnItemClickListener extends OnPhotoClickListener {
    }
}
