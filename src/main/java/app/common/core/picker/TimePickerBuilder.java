package app.common.core.picker;

import android.content.Context;

import java.util.Calendar;

/**
 * Builds the app's period picker: a first and a last day, chosen together and reported as
 * "start,end". Its setters follow the pickerview library's TimePickerBuilder; setType, isCyclic,
 * isDialog and those of the wheels' own look (content size, line spacing, divider and centre
 * colour, centre label, labels) are taken and not applied: the days are chosen on Android's date
 * pickers in a dialog at the bottom of the screen.
 */
public class TimePickerBuilder {

    final Context context;
    final OnTimeSelectListener listener;
    Calendar date;
    Calendar startDate;
    Calendar endDate;
    String cancelText = "取消";
    String submitText = "确定";
    String titleText = "";
    int cancelColor = 0xFF333333;
    int submitColor = 0xFFFA8614;
    int titleColor = 0xFF333333;
    int titleBgColor = 0xFFFFFFFF;
    int bgColor = 0xFFFFFFFF;
    int subCalSize = 15;
    int titleSize = 15;
    boolean cancelable = true;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /** Year, month and day of the first day, then of the last: which of them are picked. */
    public TimePickerBuilder setType(boolean[] type) {
        return this;
    }

    /** The day both pickers start at. */
    public TimePickerBuilder setDate(Calendar date) {
        this.date = date;
        return this;
    }

    public TimePickerBuilder setRangDate(Calendar startDate, Calendar endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
        return this;
    }

    public TimePickerBuilder setCancelText(String text) {
        cancelText = text;
        return this;
    }

    public TimePickerBuilder setSubmitText(String text) {
        submitText = text;
        return this;
    }

    public TimePickerBuilder setTitleText(String text) {
        titleText = text;
        return this;
    }

    public TimePickerBuilder setCancelColor(int color) {
        cancelColor = color;
        return this;
    }

    public TimePickerBuilder setSubmitColor(int color) {
        submitColor = color;
        return this;
    }

    public TimePickerBuilder setTitleColor(int color) {
        titleColor = color;
        return this;
    }

    public TimePickerBuilder setTitleBgColor(int color) {
        titleBgColor = color;
        return this;
    }

    public TimePickerBuilder setBgColor(int color) {
        bgColor = color;
        return this;
    }

    /** Text size (sp) of the cancel and submit buttons. */
    public TimePickerBuilder setSubCalSize(int size) {
        subCalSize = size;
        return this;
    }

    public TimePickerBuilder setTitleSize(int size) {
        titleSize = size;
        return this;
    }

    public TimePickerBuilder setOutSideCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public TimePickerBuilder isCyclic(boolean cyclic) {
        return this;
    }

    public TimePickerBuilder setContentTextSize(int size) {
        return this;
    }

    public TimePickerBuilder setLineSpacingMultiplier(float multiplier) {
        return this;
    }

    public TimePickerBuilder setDividerColor(int color) {
        return this;
    }

    public TimePickerBuilder setTextColorCenter(int color) {
        return this;
    }

    public TimePickerBuilder isCenterLabel(boolean centerLabel) {
        return this;
    }

    public TimePickerBuilder isDialog(boolean dialog) {
        return this;
    }

    public TimePickerBuilder setLabel(String startYear, String startMonth, String startDay, String endYear, String endMonth, String endDay) {
        return this;
    }

    public TimePickerView build() {
        return new TimePickerView(this);
    }
}
