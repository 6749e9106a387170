package com.example.jiajiale.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.example.jiajiale.R;

/**
 * Bottom dialog that shows the amount to pay, the payee and the fee, and lets the user choose how
 * to pay. A tap on a way reports its label ("银行卡", "微信" or "支付宝") to the listener; the
 * caller closes the dialog.
 */
public class PayTypeDialogFragment extends DialogFragment implements View.OnClickListener {
    private String total;
    private String payee;
    private String fee;
    private OnPayTypeSelectedListener listener;

    /**
     * Used only when the system restores the dialog; onCreate then closes it, as its values and
     * listener are not kept.
     */
    public PayTypeDialogFragment() {
    }

    public PayTypeDialogFragment(String total, String payee, String fee) {
        this.total = total;
        this.payee = payee;
        this.fee = fee;
    }

    public interface OnPayTypeSelectedListener {
        void onPayTypeSelected(String type);
    }

    public void setOnPayTypeSelectedListener(OnPayTypeSelectedListener listener) {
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
        View rootView = inflater.inflate(R.layout.dialog_pay_type, container, false);
        Window window = getDialog().getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

        TextView totalText = rootView.findViewById(R.id.paytype_total);
        TextView payeeText = rootView.findViewById(R.id.paytype_payee);
        TextView feeText = rootView.findViewById(R.id.paytype_fee);
        totalText.setText("￥" + total);
        payeeText.setText("收款方: " + payee);
        if (!TextUtils.isEmpty(fee)) {
            feeText.setText("手续费: " + fee + "元");
            feeText.setVisibility(View.VISIBLE);
        }
        rootView.findViewById(R.id.paytype_bank).setOnClickListener(this);
        rootView.findViewById(R.id.paytype_wx).setOnClickListener(this);
        rootView.findViewById(R.id.paytype_ali).setOnClickListener(this);
        return rootView;
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            listener.onPayTypeSelected(((TextView) v).getText().toString());
        }
    }
}
