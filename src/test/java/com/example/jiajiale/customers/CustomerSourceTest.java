/*
 * Opens the source picker on its own and checks that a choice finishes it with RESULT_OK and the
 * source text in the fromtype extra. One choice goes through the expandable list's first group,
 * the other through the separate from_othre button on a fresh instance.
 */
package com.example.jiajiale.customers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.ExpandableListView;

import com.example.jiajiale.R;
import com.example.jiajiale.activity.ClientFromActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The customer's source: the picker hands the chosen source back to the add-customer form. */
@RunWith(RobolectricTestRunner.class)
public class CustomerSourceTest {
    @Test
    public void returnsThePickedSource() {
        ClientFromActivity a = Robolectric.buildActivity(ClientFromActivity.class).setup().get();
        ExpandableListView list = a.findViewById(R.id.exListView);
        // Flat positions count the group header too: with group 0 expanded, 0 is its header, 1 its
        // first child and 2 its second.
        list.expandGroup(0);
        list.performItemClick(null, 2, 0); // 线上平台 › its second entry
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals("58同城", shadowOf(a).getResultIntent().getStringExtra("fromtype"));

        // A second instance is needed because the first has already finished with its result.
        ClientFromActivity b = Robolectric.buildActivity(ClientFromActivity.class).setup().get();
        b.findViewById(R.id.from_othre).performClick();
        assertEquals("其他", shadowOf(b).getResultIntent().getStringExtra("fromtype"));
    }
}
