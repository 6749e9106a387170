package app.api.net;

import android.content.Context;

/**
 * An ApiCallback made by a screen, with the Context of that screen.
 */
public abstract class ActivityApiCallback<T> extends ApiCallback<T> {
    private final Context context;

    public ActivityApiCallback(Context context) {
        this.context = context;
    }
}
