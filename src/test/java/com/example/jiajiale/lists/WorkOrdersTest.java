/*
 * Builds BjCliteActivity against one canned cleaning order and clicks its row in the first
 * AllClientFragment. That click must open ShowUpActivity with the order's id, house text and
 * clean_type as "homeid", "hometitle" and "havatype".
 */
package com.example.jiajiale.lists;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.example.jiajiale.R;
import com.example.jiajiale.account.Backend;
import com.example.jiajiale.activity.BjCliteActivity;
import com.example.jiajiale.activity.ShowUpActivity;
import com.example.jiajiale.fragment.AllClientFragment;
import com.google.gson.JsonParser;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A cleaner's orders (HostsTest covers the repair lists). */
@RunWith(RobolectricTestRunner.class)
public class WorkOrdersTest {
    @Rule
    public Backend backend = new Backend();

    @Test
    public void cleanerStartsAnOrder() throws Exception {
        String path = "/piece/clean/maintenanceHandle/list";
        // clean_type 2 is the value expected back as "havatype"; the other fields are given but
        // not asserted.
        backend.server.answer(path, JsonParser.parseString("[{\"id\":62,\"clean_record_type\":1,\"stage\":1,"
                + "\"house_info\":\"阳光花园2栋\",\"clean_type\":2,\"source\":0}]"));
        BjCliteActivity a = Robolectric.buildActivity(BjCliteActivity.class).setup().get();
        // The screen sends three requests to this path, and the latest of them is expected to ask
        // for page 1.
        assertEquals("1", Pages.await(backend, path, 3).fields.get("page"));
        Intent show = open(a, Pages.page(a, AllClientFragment.class, 0), R.id.all_recyView, ShowUpActivity.class);
        assertEquals(62L, show.getLongExtra("homeid", 0));
        assertEquals("阳光花园2栋", show.getStringExtra("hometitle"));
        assertEquals(2, show.getIntExtra("havatype", 0));
    }

    /** Clicks the first row of the page's list and returns the screen it started. */
    private static Intent open(FragmentActivity a, View page, int list, Class<?> screen) {
        // Pages.rows measures and lays out the list first, since without a layout there is no view
        // holder at position 0 to click.
        Pages.rows(page, list).findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }
}
