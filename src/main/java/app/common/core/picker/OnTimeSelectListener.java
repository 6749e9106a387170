package app.common.core.picker;

import android.view.View;

/**
 * Told the picked period as "start,end" (two yyyy-MM-dd days).
 */
public interface OnTimeSelectListener {
    void onTimeSelect(String date, View v);
}
