// Stand-in for WheelView 4.1.0's com.contrarywind.view.WheelView (the library is not served by
// any registry): Android's NumberPicker showing the adapter's items, each followed by the label.
package com.contrarywind.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import com.contrarywind.adapter.WheelAdapter;

public class WheelView extends NumberPicker {
    private WheelAdapter adapter;
    private String label;
    private boolean cyclic = true;

    public WheelView(Context context) {
        super(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        setWrapSelectorWheel(cyclic);
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        showItems();
    }

    public void setLabel(String label) {
        this.label = label;
        showItems();
    }

    public int getCurrentItem() {
        return getValue();
    }

    private void showItems() {
        if (adapter == null) {
            return;
        }
        String[] texts = new String[Math.max(1, adapter.getItemsCount())];
        texts[0] = "";
        for (int i = 0; i < adapter.getItemsCount(); i++) {
            texts[i] = adapter.getItem(i) + (label == null ? "" : label);
        }
        // NumberPicker checks the texts against the current range, so the old texts go first.
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(texts.length - 1);
        setDisplayedValues(texts);
        setWrapSelectorWheel(cyclic);
    }
}
