package com.example.jiajiale.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.example.jiajiale.R;

/**
 * Asks for a reason: a title, an input whose hint says what to type, 取消 and 确定. 确定 with an
 * empty input shows the hint as a toast; otherwise it hands the text to the listener and closes.
 */
public class LeaseRevoreFragment extends DialogFragment {
    private String title;
    private String hint;
    private OnReasonConfirmListener listener;

    /**
     * Used only when the system restores the dialog; onCreate then closes it, as its values and
     * listener are not kept.
     */
    public LeaseRevoreFragment() {
    }

    public LeaseRevoreFragment(String title, String hint) {
        this.title = title;
        this.hint = hint;
    }

    public interface OnReasonConfirmListener {
        void onConfirm(String reason);
    }

    public void setOnReasonConfirmListener(OnReasonConfirmListener listener) {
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
        View rootView = inflater.inflate(R.layout.dialog_lease_revore, container, false);
        ((TextView) rootView.findViewById(R.id.revore_title)).setText(title);
        final EditText reasonEdit = rootView.findViewById(R.id.revore_edit);
        reasonEdit.setHint(hint);
        rootView.findViewById(R.id.revore_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        rootView.findViewById(R.id.revore_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String reason = reasonEdit.getText().toString().trim();
                if (TextUtils.isEmpty(reason)) {
                    Toast.makeText(getContext(), hint, Toast.LENGTH_SHORT).show();
                    return;
                }
                dismiss();
                if (listener != null) {
                    listener.onConfirm(reason);
                }
            }
        });
        return rootView;
    }
}
