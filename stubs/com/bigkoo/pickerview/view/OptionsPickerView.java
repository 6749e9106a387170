// Stand-in for Android-PickerView 4.1.9's OptionsPickerView (the library is not served by any
// registry): one or two linked wheels; the second shows the children of the first's item.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final LinearLayout wheels;
    private final WheelView wheel1;
    private final WheelView wheel2;
    private List<List<T>> items2;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        wheels = new LinearLayout(options.context);
        wheel1 = new WheelView(options.context);
        wheel2 = new WheelView(options.context);
        wheels.addView(wheel1, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        wheels.addView(wheel2, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        wheel1.setOnValueChangedListener((picker, oldVal, newVal) -> showChildren(newVal));
    }

    public void setPicker(List<T> items) {
        setPicker(items, null);
    }

    public void setPicker(List<T> items1, List<List<T>> items2) {
        this.items2 = items2;
        fill(wheel1, items1, options.label1);
        wheel2.setVisibility(items2 == null ? View.GONE : View.VISIBLE);
        showChildren(0);
    }

    private void showChildren(int index) {
        if (items2 == null || index >= items2.size()) {
            return;
        }
        fill(wheel2, items2.get(index), options.label2);
        if (options.restoreItem) {
            wheel2.setValue(0);
        }
    }

    private void fill(WheelView wheel, List<T> items, String label) {
        wheel.setCyclic(options.cyclic);
        wheel.setAdapter(new ArrayWheelAdapter<>(items));
        wheel.setLabel(label);
    }

    @Override
    protected View getWheels() {
        return wheels;
    }

    @Override
    protected void returnData(View v) {
        if (options.optionsSelectListener != null) {
            // The third index is always 0 because this stub has no third wheel; the library
            // reports the pick of its third column there.
            options.optionsSelectListener.onOptionsSelect(wheel1.getCurrentItem(),
                    items2 == null ? 0 : wheel2.getCurrentItem(), 0, v);
        }
    }
}
