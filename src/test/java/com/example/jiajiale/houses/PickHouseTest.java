/*
 * Runs the house list screen in pick mode against a canned list reply and checks that only the
 * available house can be chosen and handed back. The reply holds a house with status 3 and one
 * with status 1. Tapping the first must leave the screen open. Tapping the second finishes it with
 * RESULT_OK and that house's id, title and size text as extras.
 */
package com.example.jiajiale.houses;

import static com.example.jiajiale.repair.Desk.clickRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.example.jiajiale.R;
import com.example.jiajiale.activity.MyHomesActivity;
import com.example.jiajiale.repair.Desk;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A business's own houses are listed and one is picked for the caller. */
@RunWith(RobolectricTestRunner.class)
public class PickHouseTest {
    @Rule
    public Desk desk = new Desk();

    @Test
    public void houseIsPicked() throws Exception {
        // Row 0 has only id, status and title. Row 1 adds the size fields from which the returned
        // homesize text is built.
        desk.answer("/piece/merch/HouseShow/list", "[{id:3,status:3,house_info_all:'幸福里1-101'},"
                + "{id:4,status:1,house_info_all:'幸福里3-201',built_up:89,bedroom:3,living_room:2,toilet:1,price:1500}]");
        MyHomesActivity a = Robolectric.buildActivity(MyHomesActivity.class,
                new Intent().putExtra("ischeck", true).putExtra("titlestatu", "商户")).setup().get();
        // The first page of the list is requested as soon as setup runs.
        assertEquals("1", desk.sent("/piece/merch/HouseShow/list").fields.get("page"));
        clickRow(a, R.id.house_list_rv, 0);
        assertTrue("a rented house cannot be picked", !a.isFinishing());
        clickRow(a, R.id.house_list_rv, 1);
        Intent picked = shadowOf(a).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals(4, picked.getLongExtra("homeid", 0));
        assertEquals("幸福里3-201", picked.getStringExtra("hometitle"));
        // From built_up 89, bedroom 3, living_room 2 and toilet 1. The area is printed as a
        // double, hence 89.0.
        assertEquals("89.0m²·3室2厅1卫", picked.getStringExtra("homesize"));
    }
}
