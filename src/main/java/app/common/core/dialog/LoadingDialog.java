/*
 * A dialog with no title that shows a spinner layout and one message line; setMessage changes that
 * line while the dialog is open.
 */
package app.common.core.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.TextView;

import com.example.jiajiale.R;

/**
 * A spinner with a message, shown while the app waits for a request.
 */
public class LoadingDialog extends Dialog {

    private final TextView messageText;

    public LoadingDialog(Context context, String message) {
        super(context);
        // Android requires window features to be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_loading);
        messageText = findViewById(R.id.loading_message);
        messageText.setText(message);
    }

    public void setMessage(String message) {
        messageText.setText(message);
    }
}
