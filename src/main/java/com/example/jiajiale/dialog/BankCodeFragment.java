/*
 * Builds a centered, full-width code prompt from dialog_bank_code. onCreate sets the untitled
 * style, onCreateView sizes the window and wires cancel and confirm, and the listener field is the
 * only state kept. Set the listener before the user confirms; if none is set, a valid code still
 * closes the dialog and the code is lost.
 */
package com.example.jiajiale.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.example.jiajiale.R;

/**
 * Asks for the SMS code that the bank sent when a card was submitted for binding. Confirm closes
 * and hands the code to the listener; an empty field says so instead.
 */
public class BankCodeFragment extends DialogFragment {
    private OnCodeListener listener;

    public interface OnCodeListener {
        void onResult(String result);
    }

    public void setOnCodeListener(OnCodeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run in onCreate, before the dialog is built, or the style has no effect.
        setStyle(STYLE_NO_TITLE, R.style.Dialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.dialog_bank_code, container, false);
        // getDialog() is only non-null when the fragment is shown as a dialog, so this fragment
        // must not be embedded as a plain fragment.
        Window window = getDialog().getWindow();
        window.setBackgroundDrawableResource(R.color.transparent);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);

        ((TextView) rootView.findViewById(R.id.bankcode_title)).setText("请输入银行发送的短信验证码");
        final EditText edit = rootView.findViewById(R.id.bankcode_edit);
        rootView.findViewById(R.id.bankcode_cancel).setOnClickListener(v -> dismiss());
        rootView.findViewById(R.id.bankcode_confirm).setOnClickListener(v -> {
            // Trimmed, so input made only of spaces counts as empty, and " 1234 " reaches the
            // listener as "1234".
            String code = edit.getText().toString().trim();
            if (TextUtils.isEmpty(code)) {
                Toast.makeText(getContext(), "请输入验证码", Toast.LENGTH_SHORT).show();
                return;
            }
            // Closed before reporting, so the caller need not dismiss it.
            dismiss();
            if (listener != null) {
                listener.onResult(code);
            }
        });
        return rootView;
    }
}
