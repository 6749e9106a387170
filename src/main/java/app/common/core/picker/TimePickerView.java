/*
 * Shows a dialog at the bottom of the screen with two Android date pickers, both built in the
 * constructor from the builder's bounds and starting day. The dialog is created on the first show
 * and kept, so later shows keep the days last picked. Tapping submit calls submit, which reads
 * both pickers, swaps the days if the last one is earlier, and hands the listener one
 * "yyyy-MM-dd,yyyy-MM-dd" string. Cancel, and an outside tap when it is allowed, only close the
 * dialog.
 */
package app.common.core.picker;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * The period picker built by TimePickerBuilder: a bar of cancel, title and submit over a date
 * picker for the first day and one for the last, in a dialog at the bottom of the screen. Submit
 * reports "start,end" (yyyy-MM-dd, the earlier day first).
 */
public class TimePickerView {

    private final TimePickerBuilder options;
    final DatePicker startPicker;
    final DatePicker endPicker;
    private Dialog dialog;

    TimePickerView(TimePickerBuilder options) {
        this.options = options;
        startPicker = datePicker(options.context);
        endPicker = datePicker(options.context);
    }

    /**
     * Both pickers get the same minimum, maximum and starting day; with no date set they start at
     * today, and a missing startDate or endDate leaves that side unbounded.
     */
    private DatePicker datePicker(Context context) {
        DatePicker picker = new DatePicker(context, null, 0, android.R.style.Widget_DatePicker);
        picker.setCalendarViewShown(false);
        if (options.startDate != null) {
            picker.setMinDate(options.startDate.getTimeInMillis());
        }
        if (options.endDate != null) {
            picker.setMaxDate(options.endDate.getTimeInMillis());
        }
        Calendar day = options.date != null ? options.date : Calendar.getInstance();
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        return picker;
    }

    public void show() {
        if (dialog == null) {
            dialog = createDialog();
        }
        dialog.show();
    }

    /** Reports the period now set on the two pickers, as submit does. */
    void submit() {
        Calendar start = day(startPicker);
        Calendar end = day(endPicker);
        // The swap keeps the string in order when the user picks the days the wrong way round: a
        // first day of the 20th and a last day of the 5th of one month report the 5th first.
        if (end.before(start)) {
            Calendar earlier = end;
            end = start;
            start = earlier;
        }
        // A fixed locale keeps the text in the same form whatever the device language is.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        if (options.listener != null) {
            options.listener.onTimeSelect(format.format(start.getTime()) + "," + format.format(end.getTime()), startPicker);
        }
    }

    private static Calendar day(DatePicker picker) {
        Calendar day = Calendar.getInstance();
        // clear drops the current time of day, so start and end differ only by their days and
        // before compares the days alone.
        day.clear();
        day.set(picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
        return day;
    }

    private Dialog createDialog() {
        Context context = options.context;
        final Dialog d = new Dialog(context);
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LinearLayout bar = new LinearLayout(context);
        bar.setBackgroundColor(options.titleBgColor);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = text(context, options.cancelText, options.cancelColor, options.subCalSize);
        TextView title = text(context, options.titleText, options.titleColor, options.titleSize);
        title.setGravity(Gravity.CENTER);
        TextView submit = text(context, options.submitText, options.submitColor, options.subCalSize);
        bar.addView(cancel);
        // A zero width with weight 1 gives the title all the space that is left, which pushes
        // cancel to the left end and submit to the right end.
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit);
        cancel.setOnClickListener(v -> d.dismiss());
        submit.setOnClickListener(v -> {
            submit();
            d.dismiss();
        });

        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(options.bgColor);
        panel.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        panel.addView(text(context, "开始日期", options.titleColor, options.subCalSize));
        panel.addView(startPicker);
        panel.addView(text(context, "结束日期", options.titleColor, options.subCalSize));
        panel.addView(endPicker);
        d.setContentView(panel);
        d.setCanceledOnTouchOutside(options.cancelable);
        Window window = d.getWindow();
        // The dialog spans the full width at the bottom of the screen and is as tall as the panel.
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return d;
    }

    private static TextView text(Context context, String text, int color, int sizeSp) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(sizeSp);
        // 12 dp converted to pixels: at a density of 2.0 the padding is 24 px on each side; the
        // size given to setTextSize is in sp.
        int pad = (int) (context.getResources().getDisplayMetrics().density * 12);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }
}
