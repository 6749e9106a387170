/*
 * Builds an OptionsPickerView in a bare Activity, shows it, and finds the visible NumberPicker and
 * the submit TextView by walking the dialog's view tree. Turning the wheel to index 2 and clicking
 * submit must hand 2 to the listener as options1 and close the picker.
 */
package com.bigkoo.pickerview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

// The picker needs no part of the app, so the plain Application stands for the app's own.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OptionsPickerTest {

    @Test
    public void submitHandsThePickedItemToTheListener() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A one-element array lets the lambda store the result, since locals it captures must be
        // effectively final.
        final int[] picked = {-1};
        OptionsPickerView<String> picker = new OptionsPickerBuilder(activity,
                (options1, options2, options3, v) -> picked[0] = options1)
                .setSubmitText("确定")
                .setCancelText("取消")
                .setTitleText("收款渠道")
                .build();
        picker.setPicker(Arrays.asList("现金", "支付宝转账", "微信转账", "银行转账"));
        picker.show();

        // The picker shows as a Dialog, so the latest dialog Robolectric recorded holds its views.
        Dialog dialog = ShadowDialog.getLatestDialog();
        List<View> views = new ArrayList<>();
        collect(dialog.getWindow().getDecorView(), views);
        NumberPicker wheel = null;
        TextView submit = null;
        for (View view : views) {
            // Hidden NumberPickers are skipped; the last visible one found is treated as the
            // wheel.
            if (view instanceof NumberPicker && view.getVisibility() == View.VISIBLE) {
                wheel = (NumberPicker) view;
            } else if (view instanceof TextView && "确定".contentEquals(((TextView) view).getText())) {
                submit = (TextView) view;
            }
        }
        // The wheel's values follow list order, so index 2 is the third entry.
        assertEquals("微信转账", wheel.getDisplayedValues()[2]);
        wheel.setValue(2);
        submit.performClick();

        assertEquals(2, picked[0]);
        assertFalse(picker.isShowing());
    }

    private static void collect(View view, List<View> into) {
        into.add(view);
        // The walk does not descend into a NumberPicker, so none of its inner views are collected.
        if (view instanceof ViewGroup && !(view instanceof NumberPicker)) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), into);
            }
        }
    }
}
