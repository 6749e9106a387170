package com.example.jiajiale.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.example.jiajiale.R;
import com.example.jiajiale.bean.RentpopBean;

import java.util.List;

/**
 * Lists the fees the rent includes, one line each. The list is read when the dialog is shown, so
 * a dialog kept and shown again shows the list as it is then.
 */
public class FurrentDialogFragment extends DialogFragment {
    private Context context;
    private List<RentpopBean> fees;

    /**
     * Used only when the system restores the dialog; onCreate then closes it, as its values and
     * listener are not kept.
     */
    public FurrentDialogFragment() {
    }

    public FurrentDialogFragment(Context context, List<RentpopBean> fees) {
        this.context = context;
        this.fees = fees;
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
        View rootView = inflater.inflate(R.layout.dialog_furrent, container, false);
        Window window = getDialog().getWindow();
        window.setBackgroundDrawableResource(R.color.transparent);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

        LinearLayout items = rootView.findViewById(R.id.furrent_items);
        for (RentpopBean fee : fees) {
            TextView row = new TextView(context);
            row.setPadding(0, 12, 0, 12);
            row.setText(fee.getName());
            items.addView(row);
        }
        rootView.findViewById(R.id.furrent_close).setOnClickListener(v -> dismiss());
        return rootView;
    }
}
