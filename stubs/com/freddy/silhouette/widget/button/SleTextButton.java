// Stand-in for Silhouette's SleTextButton (the library is not served by any registry): the app
// uses it as a TextView, so here it is one.
package com.freddy.silhouette.widget.button;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class SleTextButton extends TextView {

    public SleTextButton(Context context) {
        super(context);
    }

    public SleTextButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
