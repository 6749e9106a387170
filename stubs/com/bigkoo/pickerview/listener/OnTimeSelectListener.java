// Stand-in for Android-PickerView 4.1.9's OnTimeSelectListener (the library is not served by any
// registry). Called with the picked date when the picker is confirmed.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
