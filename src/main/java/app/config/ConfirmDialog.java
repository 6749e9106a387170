/*
 * A dialog with no title, built from the confirm layout; each of its two buttons closes it and
 * then tells the listener which one was tapped. Callers fill in the texts and set the listener
 * before showing it.
 */
package app.config;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.TextView;

import com.example.jiajiale.R;

/**
 * A question with a title, a content line and two buttons (cancel, confirm).
 */
public class ConfirmDialog extends Dialog {

    private final TextView titleText;
    private final TextView contentText;
    private final TextView cancelButton;
    private final TextView confirmButton;
    private OnConfirmListener listener;

    public ConfirmDialog(Context context) {
        super(context);
        // Window features must be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_confirm);
        titleText = findViewById(R.id.confirm_title);
        contentText = findViewById(R.id.confirm_content);
        cancelButton = findViewById(R.id.confirm_cancel);
        confirmButton = findViewById(R.id.confirm_ok);
        // The listener is called without a null check, so setOnConfirmListener must come before a
        // button can be tapped; dismiss runs first, so the dialog is already closing when the
        // callback starts.
        cancelButton.setOnClickListener(v -> {
            dismiss();
            listener.onCancel();
        });
        confirmButton.setOnClickListener(v -> {
            dismiss();
            listener.onConfirm();
        });
    }

    public void setContent(String title, String content) {
        titleText.setText(title);
        contentText.setText(content);
    }

    public void setButtonText(String cancel, String confirm) {
        cancelButton.setText(cancel);
        confirmButton.setText(confirm);
    }

    public void setOnConfirmListener(OnConfirmListener listener) {
        this.listener = listener;
    }

    public interface OnConfirmListener {
        void onConfirm();

        void onCancel();
    }
}
