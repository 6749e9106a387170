/*
 * A centered dialog as wide as the screen collects a name, a title and an optional note, then
 * passes them to an OnFiveSubmitListener and closes. onCreateView inflates the layout and sizes
 * the window. onActivityCreated then finds the fields in that inflated view and picks the heading
 * from the furniture flag. onClick checks the input and hands it on, so the fields it reads must
 * already be bound by then.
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

public class AddFiveFragment extends DialogFragment implements View.OnClickListener {
    private View rootView;
    private EditText nameEdit;
    private EditText titleEdit;
    private EditText noteEdit;
    private OnFiveSubmitListener listener;
    /**
     * Only the two-argument constructor sets this, so a dialog made with the no-argument
     * constructor shows the appliance heading.
     */
    private boolean furniture = false;

    /**
     * Used only when the system restores the dialog; onCreate then closes it, as its values and
     * listener are not kept.
     */
    public AddFiveFragment() {
    }

    public AddFiveFragment(boolean furniture) {
        this.furniture = furniture;
    }

    /**
     * Must be called before the user confirms, because onClick calls the listener without a null
     * check.
     */
    public void setListener(OnFiveSubmitListener listener) {
        this.listener = listener;
    }

    /**
     * Name and title arrive non-empty, while the note may be an empty string.
     */
    public interface OnFiveSubmitListener {
        void submit(String fiveName, String fiveTitle, String fiveRemarks);
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // rootView is assigned in onCreateView, which runs earlier in the lifecycle, so these
        // lookups search the inflated layout.
        nameEdit = rootView.findViewById(R.id.bankedit_name);
        titleEdit = rootView.findViewById(R.id.bankedit_title);
        noteEdit = rootView.findViewById(2131297771);
        TextView titleTV = rootView.findViewById(R.id.yh_prompt_dialog_title_tv);
        TextView confirmBtn = rootView.findViewById(R.id.yh_prompt_dialog_confirm_button);
        confirmBtn.setOnClickListener(this);

        // true shows the furniture heading (新增家具) and false shows the appliance heading (新增家电).
        if (furniture) {
            titleTV.setText("新增家具");
        } else {
            titleTV.setText("新增家电");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.yh_prompt_dialog_confirm_button:
                String name = nameEdit.getText().toString();
                String title = titleEdit.getText().toString();
                String note = noteEdit.getText().toString();
                // Only name and title are required. For example, name "A" with an empty title
                // shows the toast and keeps the dialog open, while an empty note is accepted.
                if (TextUtils.isEmpty(name) || TextUtils.isEmpty(title)) {
                    Toast.makeText(getContext(), "前两项不可为空", Toast.LENGTH_SHORT).show();
                } else {
                    // The listener runs before dismiss, so it receives the values while the dialog
                    // is still showing.
                    listener.submit(name, title, note);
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
        if (savedInstanceState != null) {
            dismiss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.addfive_prompt_dialog, container, false);
        Window window = getDialog().getWindow();
        // The transparent background and zero decor padding let the layout's own drawing fill the
        // window edge to edge.
        window.setBackgroundDrawableResource(R.color.transparent);
        window.getDecorView().setPadding(0, 0, 0, 0);
        // The attributes are changed on the window's copy and only take effect when setAttributes
        // is called below: centered, full width, and as tall as the content.
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        return rootView;
    }
}
