package com.example.jiajiale.adapter;

import android.content.Context;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

/**
 * The photos and the video picked for a repair or cleaning request. A video is marked with a
 * play sign, and the listener is told whether the tapped or deleted item is a video.
 */
public class PhotoVideoAdapter extends PhotoGridAdapter {
    private List<LocalMedia> medias;
    private OnPhotoActionListener listener;

    public PhotoVideoAdapter(Context context, List<LocalMedia> medias) {
        super(context);
        this.medias = medias;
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
    protected boolean pickedIsVideo(int index) {
        return PictureMimeType.isHasVideo(medias.get(index).getMimeType());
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
            listener.onRemove(index, pickedIsVideo(index));
        }
    }

    @Override
    protected void onOpen(int position) {
        if (listener != null) {
            listener.onPreview(position, pickedIsVideo(position));
        }
    }

    public void setListener(OnPhotoActionListener listener) {
        this.listener = listener;
    }

    public interface OnPhotoActionListener {
        void onAddClick();

        void onRemove(int position, boolean isVideo);

        void onPreview(int position, boolean isVideo);
    }
}
