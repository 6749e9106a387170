package app.base.common.util;

import android.content.Context;

/**
 * Screen measures.
 */
public class ScreenUtil {

    /** The width of the screen in pixels. */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
