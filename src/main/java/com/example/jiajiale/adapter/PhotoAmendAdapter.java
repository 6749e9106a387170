package com.example.jiajiale.adapter;

import android.content.Context;

import com.example.jiajiale.bean.LeaseBean;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

/**
 * A lease's on-site photos being amended: the uploaded ones first, then the newly picked ones.
 */
public class PhotoAmendAdapter extends PhotoGridAdapter {
    private List<LocalMedia> medias;
    private List<LeaseBean.LeaseImagesListBean> uploaded;
    private OnPhotoAmendListener listener;

    public PhotoAmendAdapter(Context context, List<LocalMedia> medias, List<LeaseBean.LeaseImagesListBean> uploaded) {
        super(context);
        this.medias = medias;
        this.uploaded = uploaded;
    }

    @Override
    protected int uploadedCount() {
        return uploaded.size();
    }

    @Override
    protected String uploadedUrl(int index) {
        return uploaded.get(index).getFile_url();
    }

    @Override
    protected int pickedCount() {
        return medias.size();
    }

    @Override
    protected String pickedSource(int index) {
        return mediaPath(medias.get(index));
    }

    @Override
    protected void onAdd() {
        if (listener != null) {
            listener.onAddClick();
        }
    }

    @Override
    protected void onDelete(int index) {
        if (listener != null) {
            listener.onDeleteClick(index);
        }
    }

    public void setOnPhotoAmendListener(OnPhotoAmendListener listener) {
        this.listener = listener;
    }

    public interface OnPhotoAmendListener {
        void onAddClick();

        /** position counts the newly picked photos only. */
        void onDeleteClick(int position);
    }
}
