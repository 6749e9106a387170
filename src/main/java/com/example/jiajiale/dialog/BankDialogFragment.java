/*
 * Reuses dialog_bank_code with its send button shown. A tap on send asks the server, through
 * ApiRequests.sendSmsCode, for a code to the logged-in user's phone, and a success disables the
 * button behind a 60-second countdown. The timer field is shared by the send callback, which
 * replaces it, and by onDestroyView, which cancels it. Confirm reports a non-empty code but leaves
 * the dialog open, so the caller must dismiss it, and each further confirm reports again.
 */
package com.example.jiajiale.dialog;

import android.os.Bundle;
import android.os.CountDownTimer;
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

import app.api.ApiRequests;
import app.api.net.ApiCallback;

import com.example.jiajiale.MyApplition;
import com.example.jiajiale.R;

/**
 * Unbinding a bank card: sends an SMS code to the account's phone and hands the code typed to the
 * listener. It stays open until the caller dismisses it (after the unbind went through).
 */
public class BankDialogFragment extends DialogFragment {
    private OnPasswordListener listener;
    /**
     * Null until the first successful send; kept so that a later send and onDestroyView can cancel
     * it.
     */
    private CountDownTimer timer;

    public interface OnPasswordListener {
        void onResult(String result);
    }

    public void setOnPasswordListener(OnPasswordListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.Dialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.dialog_bank_code, container, false);
        Window window = getDialog().getWindow();
        window.setBackgroundDrawableResource(R.color.transparent);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);

        ((TextView) rootView.findViewById(R.id.bankcode_title)).setText("解除银行卡");
        final EditText edit = rootView.findViewById(R.id.bankcode_edit);
        final TextView send = rootView.findViewById(R.id.bankcode_send);
        send.setVisibility(View.VISIBLE);
        // The phone is read from MyApplition.userBean at each tap, so that user must be set while
        // the dialog is open.
        send.setOnClickListener(v -> ApiRequests.sendSmsCode(getContext(), new ApiCallback<Object>() {
            @Override
            public void onError(Throwable e, String msg) {
                Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(Object data) {
                send.setClickable(false);
                // Cancels any earlier countdown so that two timers never write the same label.
                if (timer != null) {
                    timer.cancel();
                }
                // Runs for 60 000 ms with one tick per 1 000 ms; integer division shows whole
                // seconds, e.g. 45 300 ms left shows 45s.
                timer = new CountDownTimer(60000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        send.setText("重新发送(" + millisUntilFinished / 1000 + "s)");
                    }

                    @Override
                    public void onFinish() {
                        send.setText("重新发送");
                        // The button is re-enabled only here, once the countdown ends.
                        send.setClickable(true);
                    }
                }.start();
            }
        }, MyApplition.userBean.getPhone()));
        rootView.findViewById(R.id.bankcode_cancel).setOnClickListener(v -> dismiss());
        rootView.findViewById(R.id.bankcode_confirm).setOnClickListener(v -> {
            String code = edit.getText().toString().trim();
            if (TextUtils.isEmpty(code)) {
                Toast.makeText(getContext(), "请输入验证码", Toast.LENGTH_SHORT).show();
                return;
            }
            // No dismiss here: the dialog stays up so the caller can close it once the unbind
            // succeeds, or keep it open for another try.
            if (listener != null) {
                listener.onResult(code);
            }
        });
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops ticks that would otherwise set text on a view that is already gone.
        if (timer != null) {
            timer.cancel();
        }
    }
}
