// Stand-in for Android-PickerView 4.1.9's PickerOptions (the library is not served by any
// registry): what the builders collect for the picker views.
package com.bigkoo.pickerview.configure;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class PickerOptions {
    public Context context;
    public OnOptionsSelectListener optionsSelectListener;
    public OnTimeSelectListener timeSelectListener;

    public String textContentConfirm = "确定";
    public String textContentCancel = "取消";
    public String textContentTitle = "";
    public int textColorConfirm = 0xFF057DFF;
    public int textColorCancel = 0xFF057DFF;
    public int textColorTitle = 0xFF000000;
    public int bgColorTitle = 0xFFF5F5F5;
    public int textSizeSubmitCancel = 17;
    public int textSizeTitle = 18;
    public boolean cancelable = true;
    public boolean cyclic = false;
    public boolean restoreItem = false;

    // options picker: the unit label of the first and second column
    public String label1, label2;

    // time picker: which of year, month, day, hour, minute, second show, and their labels
    public boolean[] type = {true, true, true, false, false, false};
    public String[] timeLabels = new String[6];
    public Calendar date, startDate, endDate;
}
