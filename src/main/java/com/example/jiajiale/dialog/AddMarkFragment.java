/*
 * A centered dialog as wide as the screen collects a mark and a note, requires both, and passes
 * them to an OnMarkSubmitListener before closing. onCreateView inflates the layout and configures
 * the window. onActivityCreated binds the two fields and the confirm button from that view, and
 * onClick runs the check and the hand-off. The flow is a single step, so one tap on confirm either
 * shows a toast or finishes the dialog.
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

public class AddMarkFragment extends DialogFragment implements View.OnClickListener {
    private EditText markEdit;
    private EditText noteEdit;
    private View rootView;
    private OnMarkSubmitListener listener;
    private String title;

    public void setOnMarkSubmitListener(OnMarkSubmitListener listener) {
        this.listener = listener;
    }

    /**
     * Called only after both values pass the non-empty check, so neither argument is an empty
     * string.
     */
    public interface OnMarkSubmitListener {
        void submit(String mark, String note);
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // rootView comes from onCreateView, which runs before this callback, so these lookups
        // search the inflated layout.
        markEdit = rootView.findViewById(R.id.markedit_name);
        noteEdit = rootView.findViewById(2131297771);
        TextView confirmBtn = rootView.findViewById(R.id.yh_prompt_dialog_confirm_button);
        // Confirm is the only view wired to onClick, so the switch there has a single case.
        confirmBtn.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.yh_prompt_dialog_confirm_button:
                String mark = markEdit.getText().toString();
                String note = noteEdit.getText().toString();
                // Both fields must be non-empty. Otherwise a toast appears and the dialog stays
                // open. setOnMarkSubmitListener must have been called first, because submit is invoked without
                // a null check.
                if (TextUtils.isEmpty(mark) || TextUtils.isEmpty(note)) {
                    Toast.makeText(getContext(), "两项皆不可为空", Toast.LENGTH_SHORT).show();
                } else {
                    // The listener is called before dismiss, so it runs while the dialog is still
                    // showing.
                    listener.submit(mark, note);
                    dismiss();
                }
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // STYLE_NO_TITLE removes the framework title bar, and R.style.Dialog supplies the theme.
        setStyle(STYLE_NO_TITLE, R.style.Dialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.addmark_prompt_dialog, container, false);
        Window window = getDialog().getWindow();
        // The transparent background and zero decor padding let the layout's own shape show
        // without the default window frame.
        window.setBackgroundDrawableResource(R.color.transparent);
        window.getDecorView().setPadding(0, 0, 0, 0);
        // The attributes only take effect once setAttributes is called: centered, full width, and
        // as tall as the content.
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        return rootView;
    }
}
