// Stand-in for Silhouette's SleImageButton (the library is not served by any registry): the app
// uses it as an ImageView, so here it is one.
package com.freddy.silhouette.widget.button;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SleImageButton extends ImageView {

    public SleImageButton(Context context) {
        super(context);
    }

    public SleImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
