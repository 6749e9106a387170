package com.example.jiajiale.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.example.jiajiale.R;

/**
 * A notice with a title, a message and one confirm button. Confirm closes the dialog and then
 * tells the listener, if one is set.
 */
public class SignNotDialogFragment extends DialogFragment {
    private String title;
    private String content;
    private String confirm;
    private OnSignNotConfirmListener listener;

    /**
     * Used only when the system restores the dialog; onCreate then closes it, as its values and
     * listener are not kept.
     */
    public SignNotDialogFragment() {
    }

    public SignNotDialogFragment(String title, String content, String confirm) {
        this.title = title;
        this.content = content;
        this.confirm = confirm;
    }

    public interface OnSignNotConfirmListener {
        void onConfirm();
    }

    public void setOnConfirmListener(OnSignNotConfirmListener listener) {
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
        View rootView = inflater.inflate(R.layout.dialog_sign_not, container, false);
        ((TextView) rootView.findViewById(R.id.signnot_title)).setText(title);
        ((TextView) rootView.findViewById(R.id.signnot_content)).setText(content);
        TextView confirmText = rootView.findViewById(R.id.signnot_confirm);
        confirmText.setText(confirm);
        confirmText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.onConfirm();
                }
            }
        });
        return rootView;
    }
}
