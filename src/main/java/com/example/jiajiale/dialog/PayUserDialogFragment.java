package com.example.jiajiale.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.example.jiajiale.R;
import com.example.jiajiale.bean.BillUserBean;

import java.util.List;

/**
 * Picks the payer or payee of a bill from the lease's members (AddBillActivity). A tap on a name
 * reports its position in the list given and closes the dialog; cancelable lets a tap outside
 * close it without a pick.
 */
public class PayUserDialogFragment extends DialogFragment {
    private final String title;
    private final List<BillUserBean> users;
    private final boolean cancelable;
    private OnUserSelectListener listener;

    /**
     * Used only when the system restores the dialog; onCreate then closes it, as its values and
     * listener are not kept.
     */
    public PayUserDialogFragment() {
        this(null, null, true);
    }

    public PayUserDialogFragment(String title, List<BillUserBean> users, boolean cancelable) {
        this.title = title;
        this.users = users;
        this.cancelable = cancelable;
    }

    public interface OnUserSelectListener {
        void onUserSelect(int position);
    }

    public void setOnUserSelectListener(OnUserSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.Dialog);
        if (savedInstanceState != null) {
            dismiss();
        }
        setCancelable(cancelable);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.dialog_pay_user, container, false);
        ((TextView) rootView.findViewById(R.id.payuser_title)).setText(title);
        LinearLayout list = rootView.findViewById(R.id.payuser_list);
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < users.size(); i++) {
            final int position = i;
            TextView row = new TextView(getContext());
            row.setText(users.get(i).getStr());
            row.setTextSize(15);
            row.setGravity(Gravity.CENTER);
            row.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (48 * density)));
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    if (listener != null) {
                        listener.onUserSelect(position);
                    }
                }
            });
            list.addView(row);
        }
        return rootView;
    }
}
