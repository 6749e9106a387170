/*
 * Builds a full-width bottom menu from constructor values held in plain fields. onCreateView adds
 * one inflated row per item, in list order, and each row closes the dialog and then passes its own
 * text to the listener. Because nothing is saved in the arguments, onCreate closes a dialog that
 * the system recreates. The listener is read at tap time, so it may be set after show as long as
 * that happens before a tap.
 */
package com.example.jiajiale.dialog;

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

import java.util.List;

/**
 * Bottom menu: a title and one row per item. A tap on a row reports the row's text to the listener
 * and closes the menu; with showCancel a 取消 row closes it without a choice.
 */
public class LeaseMoreDialogFragment extends DialogFragment {
    private String title;
    /**
     * Read once, when the view is built; an empty list leaves only the title and the optional
     * cancel row.
     */
    private List<String> items;
    private boolean showCancel;
    private LeaseResultListener listener;

    /**
     * Used only when the system restores the dialog; onCreate then closes it, as its values and
     * listener are not kept.
     */
    public LeaseMoreDialogFragment() {
    }

    public LeaseMoreDialogFragment(String title, List<String> items, boolean showCancel) {
        this.title = title;
        this.items = items;
        this.showCancel = showCancel;
    }

    public interface LeaseResultListener {
        void onResult(String result);
    }

    public void setOnResultListener(LeaseResultListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.Dialog);
        // Non-null only on recreation, when the fields are empty from the no-argument constructor.
        if (savedInstanceState != null) {
            dismiss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.dialog_lease_more, container, false);
        Window window = getDialog().getWindow();
        // Bottom gravity together with a MATCH_PARENT width makes the dialog a full-width sheet.
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

        ((TextView) rootView.findViewById(R.id.leasemore_title)).setText(title);
        LinearLayout itemLayout = rootView.findViewById(R.id.leasemore_items);
        // Two equal items report the same text, so the caller cannot tell which of those rows was
        // tapped.
        for (final String item : items) {
            // Inflated against itemLayout for its layout params but not attached; addView below
            // adds it.
            TextView row = (TextView) inflater.inflate(R.layout.leasemore_item_layout, itemLayout, false);
            row.setText(item);
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    if (listener != null) {
                        listener.onResult(item);
                    }
                }
            });
            itemLayout.addView(row);
        }
        View cancel = rootView.findViewById(R.id.leasemore_cancel);
        // GONE rather than INVISIBLE, so the hidden row takes no space.
        cancel.setVisibility(showCancel ? View.VISIBLE : View.GONE);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return rootView;
    }
}
