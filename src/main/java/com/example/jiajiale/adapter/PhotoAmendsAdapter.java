/*
 * Supplies the shared amend grid with each uploaded voucher's address and exposes its listener
 * setter under this screen's name. The picked media and the uploaded list both go straight to
 * AmendPhotoGridAdapter.
 */
package com.example.jiajiale.adapter;

import android.content.Context;

import com.example.jiajiale.bean.LeaseBean;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

/**
 * A lease's vouchers being amended: the uploaded ones first, then the newly picked ones.
 */
public class PhotoAmendsAdapter extends AmendPhotoGridAdapter<LeaseBean.VouchersListBean> {
    public PhotoAmendsAdapter(Context context, List<LocalMedia> medias, List<LeaseBean.VouchersListBean> uploaded) {
        super(context, medias, uploaded);
    }

    @Override
    protected String urlOf(LeaseBean.VouchersListBean item) {
        return item.getFile_url();
    }

    public void setOnPhotoAmendsListener(OnPhotoAmendsListener listener) {
        setAmendListener(listener);
    }

    /**
     * Adds no methods to OnAmendListener.
     */
    public interface OnPhotoAmendsListener extends OnAmendListener {
    }
}
