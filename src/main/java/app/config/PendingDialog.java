package app.config;

import android.app.Dialog;
import android.content.Context;

/**
 * A dialog shown while a request is pending.
 */
public class PendingDialog extends Dialog {

    public PendingDialog(Context context) {
        super(context);
    }
}
