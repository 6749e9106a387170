/*
 * Supplies the shared amend grid with each uploaded ID photo's address and exposes its listener
 * setter under this screen's name. The picked media and the uploaded list both go straight to
 * AmendPhotoGridAdapter.
 */
package com.example.jiajiale.adapter;

import android.content.Context;

import com.example.jiajiale.bean.LeaseBean;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

/**
 * A tenant's ID photos being amended: the uploaded ones first, then the newly picked ones.
 */
public class PhotoCardsAdapter extends AmendPhotoGridAdapter<LeaseBean.PersonImagesListBean> {
    public PhotoCardsAdapter(Context context, List<LocalMedia> medias, List<LeaseBean.PersonImagesListBean> uploaded) {
        super(context, medias, uploaded);
    }

    @Override
    protected String urlOf(LeaseBean.PersonImagesListBean item) {
        return item.getFile_url();
    }

    public void setOnPhotoClickListener(OnPhotoClickListener listener) {
        setAmendListener(listener);
    }

    /**
     * Adds no methods to OnAmendListener.
     */
    public interface OnPhotoClickListener extends OnAmendListener {
    }
}
