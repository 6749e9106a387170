/*
 * Turns on justification in the constructors according to the platform level; below Android O (API
 * 26) the text keeps TextView's usual layout.
 */
package com.example.jiajiale.view;

import android.content.Context;
import android.os.Build;
import android.text.Layout;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view whose lines are spread to both edges (justified), for house descriptions.
 */
public class AlignTextView extends AppCompatTextView {

    public AlignTextView(Context context) {
        this(context, null);
    }

    public AlignTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // From API 35, inter-character justification also spreads text that has no spaces, such as
        // Chinese; from API 26, only the gaps between words are stretched.
        if (Build.VERSION.SDK_INT >= 35) {
            setJustificationMode(Layout.JUSTIFICATION_MODE_INTER_CHARACTER);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            setJustificationMode(Layout.JUSTIFICATION_MODE_INTER_WORD);
        }
    }
}
