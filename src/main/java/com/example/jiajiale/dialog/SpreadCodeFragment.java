package com.example.jiajiale.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.Glide;
import com.example.jiajiale.R;

/**
 * Shows a merchant's promotion QR code (an image address) with three ways on: save the image,
 * share it to a WeChat chat or to WeChat moments. Each tap tells the listener and closes the
 * dialog; the caller does the saving and sharing.
 */
public class SpreadCodeFragment extends DialogFragment implements View.OnClickListener {
    private String codeImage;
    private OnSpreadCodeListener listener;

    /**
     * Used only when the system restores the dialog; onCreate then closes it, as its values and
     * listener are not kept.
     */
    public SpreadCodeFragment() {
    }

    public SpreadCodeFragment(String codeImage) {
        this.codeImage = codeImage;
    }

    public interface OnSpreadCodeListener {
        void onSave();

        void onShareToTimeline();

        void onShareToSession();
    }

    public void setOnSpreadCodeListener(OnSpreadCodeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.Dialog);
        if (savedInstanceState != null) {
            dismiss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.dialog_spread_code, container, false);
        ImageView codeView = rootView.findViewById(R.id.spreadcode_img);
        Glide.with(this).load(codeImage).placeholder(R.drawable.image_loader).into(codeView);
        rootView.findViewById(R.id.spreadcode_save).setOnClickListener(this);
        rootView.findViewById(R.id.spreadcode_session).setOnClickListener(this);
        rootView.findViewById(R.id.spreadcode_timeline).setOnClickListener(this);
        rootView.findViewById(R.id.spreadcode_close).setOnClickListener(this);
        return rootView;
    }

    @Override
    public void onClick(View v) {
        dismiss();
        if (listener == null) {
            return;
        }
        if (v.getId() == R.id.spreadcode_save) {
            listener.onSave();
        } else if (v.getId() == R.id.spreadcode_session) {
            listener.onShareToSession();
        } else if (v.getId() == R.id.spreadcode_timeline) {
            listener.onShareToTimeline();
        }
    }
}
