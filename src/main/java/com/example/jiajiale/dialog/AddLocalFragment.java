/*
 * Shows a centered, full-width input dialog whose title, hint and note come from the constructor.
 * Callers create it, attach a listener with setAddLocalListener, then show it. On confirm the text
 * is trimmed; if it is non-empty the dialog closes and then calls the listener. Nothing is saved
 * across recreation, so a restored instance closes itself at once.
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
 * Asks for one line of text under a title, with the field's hint and a note below it. Confirm
 * hands the text to the listener and closes; an empty field shows the hint instead.
 */
public class AddLocalFragment extends DialogFragment {
    private String title;
    private String hint;
    private String note;
    private AddLocalListener listener;

    /**
     * Used only when the system restores the dialog; onCreate then closes it, as its values and
     * listener are not kept.
     */
    public AddLocalFragment() {
    }

    /**
     * The values live only in fields, not in fragment arguments, so they are lost if the system
     * recreates the fragment.
     */
    public AddLocalFragment(String title, String hint, String note) {
        this.title = title;
        this.hint = hint;
        this.note = note;
    }

    public interface AddLocalListener {
        void onConfirm(String content);
    }

    public void setAddLocalListener(AddLocalListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run in onCreate, before the dialog is built, for the no-title style and theme
        // to apply.
        setStyle(STYLE_NO_TITLE, R.style.Dialog);
        // A non-null bundle means the dialog is being restored with a null title, hint and
        // listener, so it is closed rather than shown empty.
        if (savedInstanceState != null) {
            dismiss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.dialog_add_local, container, false);
        Window window = getDialog().getWindow();
        // The transparent background and zero decor padding let the layout's own shape fill the
        // full width set below.
        window.setBackgroundDrawableResource(R.color.transparent);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

        ((TextView) rootView.findViewById(R.id.addlocal_title)).setText(title);
        ((TextView) rootView.findViewById(R.id.addlocal_note)).setText(note);
        final EditText edit = rootView.findViewById(R.id.addlocal_edit);
        edit.setHint(hint);
        rootView.findViewById(R.id.addlocal_cancel).setOnClickListener(v -> dismiss());
        rootView.findViewById(R.id.addlocal_confirm).setOnClickListener(v -> {
            // The text is trimmed, so input of only spaces counts as empty: "  " becomes "" and
            // the hint is shown as a toast.
            String content = edit.getText().toString().trim();
            if (TextUtils.isEmpty(content)) {
                Toast.makeText(getContext(), hint, Toast.LENGTH_SHORT).show();
                return;
            }
            dismiss();
            // The dialog closes before the callback runs; with no listener set, the text is
            // dropped.
            if (listener != null) {
                listener.onConfirm(content);
            }
        });
        return rootView;
    }
}
