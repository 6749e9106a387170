// Stand-in for Android-PickerView 4.1.9's TimePickerView (the library is not served by any
// registry): Android's DatePicker for the day, and a wheel each for hour, minute and second where
// the type asks for them. Columns that are not shown keep the value of the starting date.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TimePickerView extends BasePickerView {
    private static final int[] TIME_FIELDS = {Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final int[] TIME_COUNTS = {24, 60, 60};

    private final LinearLayout wheels;
    private final DatePicker datePicker;
    private final WheelView[] timeWheels = new WheelView[3];
    private final Calendar start;

    public TimePickerView(PickerOptions options) {
        super(options);
        start = options.date != null ? (Calendar) options.date.clone() : Calendar.getInstance();
        wheels = new LinearLayout(options.context);
        wheels.setGravity(android.view.Gravity.CENTER);
        datePicker = new DatePicker(options.context, null, 0, android.R.style.Widget_DatePicker);
        datePicker.setCalendarViewShown(false);
        if (options.startDate != null) {
            datePicker.setMinDate(options.startDate.getTimeInMillis());
        }
        if (options.endDate != null) {
            datePicker.setMaxDate(options.endDate.getTimeInMillis());
        }
        datePicker.updateDate(start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH));
        wheels.addView(datePicker);
        for (int i = 0; i < 3; i++) {
            // Only the hour, minute and second flags (type[3] to type[5]) are read; the day picker
            // is shown whatever the first three flags say, while the library hides any column
            // whose flag is false.
            if (!options.type[3 + i]) {
                continue;
            }
            List<String> values = new ArrayList<>();
            for (int v = 0; v < TIME_COUNTS[i]; v++) {
                values.add(v < 10 ? "0" + v : String.valueOf(v));
            }
            WheelView wheel = new WheelView(options.context);
            wheel.setCyclic(options.cyclic);
            wheel.setAdapter(new ArrayWheelAdapter<>(values));
            wheel.setLabel(options.timeLabels[3 + i]);
            wheel.setValue(start.get(TIME_FIELDS[i]));
            timeWheels[i] = wheel;
            wheels.addView(wheel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    @Override
    protected View getWheels() {
        return wheels;
    }

    @Override
    protected void returnData(View v) {
        Calendar picked = (Calendar) start.clone();
        picked.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
        for (int i = 0; i < 3; i++) {
            if (timeWheels[i] != null) {
                picked.set(TIME_FIELDS[i], timeWheels[i].getCurrentItem());
            }
        }
        if (options.timeSelectListener != null) {
            options.timeSelectListener.onTimeSelect(picked.getTime(), v);
        }
    }
}
