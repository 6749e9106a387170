/*
 * Shows a titleless dialog with photo, video and cancel buttons, and reports a photo or video
 * choice to the listener the host sets. Each click dismisses the dialog before anything else, so
 * the listener is called only after dismiss() has been requested.
 */
package com.example.jiajiale.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.example.jiajiale.R;

/**
 * Asks whether to add photos or a video to a repair request or its added evidence. A choice
 * closes the dialog and then tells the listener; cancel only closes it.
 */
public class VideoDialogFragment extends DialogFragment implements View.OnClickListener {
    /**
     * Null until setListener is called; a click with no listener still dismisses the dialog but
     * reports nothing.
     */
    private OnSourceSelectListener listener;

    public interface OnSourceSelectListener {
        void onPickPhoto();

        void onPickVideo();
    }

    public void setListener(OnSourceSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle only takes effect before the dialog is created, which is why it runs in
        // onCreate and not in onCreateView.
        setStyle(STYLE_NO_TITLE, R.style.Dialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.dialog_video, container, false);
        rootView.findViewById(R.id.video_pickphoto).setOnClickListener(this);
        rootView.findViewById(R.id.video_pickvideo).setOnClickListener(this);
        rootView.findViewById(R.id.video_cancel).setOnClickListener(this);
        return rootView;
    }

    /**
     * Cancel matches neither branch, so it only dismisses, and any other view id is ignored the
     * same way.
     */
    @Override
    public void onClick(View v) {
        dismiss();
        if (listener == null) {
            return;
        }
        if (v.getId() == R.id.video_pickphoto) {
            listener.onPickPhoto();
        } else if (v.getId() == R.id.video_pickvideo) {
            listener.onPickVideo();
        }
    }
}
