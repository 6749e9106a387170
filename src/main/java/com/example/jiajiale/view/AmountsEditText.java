package com.example.jiajiale.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The amount input under the name the withdrawal screen's layout uses.
 */
public class AmountsEditText extends AmountEditText {

    public AmountsEditText(Context context) {
        super(context);
    }

    public AmountsEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
