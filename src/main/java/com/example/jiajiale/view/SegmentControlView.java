/*
 * Builds one equal-width TextView tab for each segment_texts entry and restyles all tabs whenever
 * the selection changes. selectedIndex is the only shared state: taps, page changes and
 * setViewPager all go through select, which stores it and restyles. Only taps call the listener; a
 * selection made by the pager updates the tabs without calling it. So when the host's listener
 * turns the pager, the pager's callback does not trigger the listener again.
 */
package com.example.jiajiale.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.example.jiajiale.R;

/**
 * A row of tabs (attribute segment_texts, separated by |) that follows a pager: a tap selects a
 * tab and tells the listener, a page change selects the tab of that page.
 */
public class SegmentControlView extends LinearLayout {

    public interface OnSegmentChangedListener {
        void onSegmentChanged(int index);
    }

    private static final int SELECTED = Color.parseColor("#FA8614");
    private static final int SELECTED_END = Color.parseColor("#FFB060");

    /**
     * Starts at 0, so the first tab shows as selected before any pager is attached. It is never
     * checked against the tab count, and an index past the last tab leaves every tab unselected.
     */
    private int selectedIndex;
    private boolean gradient;
    private OnSegmentChangedListener listener;

    public SegmentControlView(Context context) {
        this(context, null);
    }

    public SegmentControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SegmentControlView);
        String texts = a.getString(R.styleable.SegmentControlView_segment_texts);
        a.recycle();
        if (texts != null) {
            // split takes a regex, hence the escaped bar: "A|B|C" gives three tabs, and a trailing
            // separator adds no empty tab because split drops trailing empty strings.
            for (String text : texts.split("\\|")) {
                addSegment(text);
            }
        }
        // Styles the tabs right after inflation, so they do not wait for the first selection
        // change.
        showSelection();
    }

    private void addSegment(String text) {
        TextView tab = new TextView(getContext());
        tab.setText(text);
        tab.setGravity(Gravity.CENTER);
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        tab.setPadding(pad, pad, pad, pad);
        // The child count before addView is this tab's own index, captured for the click lambda: 0
        // for the first tab, 1 for the second.
        final int index = getChildCount();
        tab.setOnClickListener(v -> {
            select(index);
            if (listener != null) {
                listener.onSegmentChanged(index);
            }
        });
        // Width 0 with weight 1 splits the row equally among the tabs.
        addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }

    public void setOnSegmentChangedListener(OnSegmentChangedListener listener) {
        this.listener = listener;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    /** Fills the selected tab with an orange gradient instead of plain orange. */
    public void setGradient(boolean gradient) {
        this.gradient = gradient;
        showSelection();
    }

    public void setViewPager(ViewPager pager) {
        // Matches the pager's current page first, then follows later page selections through a
        // listener that is added and never removed.
        select(pager.getCurrentItem());
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
    }

    private void select(int index) {
        selectedIndex = index;
        showSelection();
    }

    private void showSelection() {
        for (int i = 0; i < getChildCount(); i++) {
            TextView tab = (TextView) getChildAt(i);
            boolean selected = i == selectedIndex;
            // The selected tab has white text on an orange fill, and the others have orange text
            // on white. With gradient set, the fill runs left to right from SELECTED to
            // SELECTED_END.
            tab.setTextColor(selected ? Color.WHITE : SELECTED);
            // A new drawable is made for each tab on every pass, so tabs never share a mutable
            // background.
            GradientDrawable background = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                    selected ? new int[]{SELECTED, gradient ? SELECTED_END : SELECTED} : new int[]{Color.WHITE, Color.WHITE});
            // The border width is 1 pixel, not 1dp.
            background.setStroke(1, SELECTED);
            tab.setBackground(background);
        }
    }
}
