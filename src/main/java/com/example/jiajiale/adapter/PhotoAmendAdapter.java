/*
 * Supplies the shared amend grid with each uploaded on-site photo's address and exposes its
 * listener setter under this screen's name. The picked media and the uploaded list both go
 * straight to AmendPhotoGridAdapter.
 */
package com.example.jiajiale.adapter;

import android.content.Context;

import com.example.jiajiale.bean.LeaseBean;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

/**
 * A lease's on-site photos being amended: the uploaded ones first, then the newly picked ones.
 */
public class PhotoAmendAdapter extends AmendPhotoGridAdapter<LeaseBean.LeaseImagesListBean> {
    public PhotoAmendAdapter(Context context, List<LocalMedia> medias, List<LeaseBean.LeaseImagesListBean> uploaded) {
        super(context, medias, uploaded);
    }

    @Override
    protected String urlOf(LeaseBean.LeaseImagesListBean item) {
        return item.getFile_url();
    }

    public void setOnPhotoAmendListener(OnPhotoAmendListener listener) {
        setAmendListener(listener);
    }

    /**
     * Adds no methods to OnAmendListener.
     */
    public interface OnPhotoAmendListener extends OnAmendListener {
    }
}
