/*
 * Checks that rows in list tabs open the matching order detail, and that the detail then requests
 * that order by id. tapRow finds a tab's fragment by index in the activity's fragment manager,
 * forces a layout so the row exists, clicks it and idles. next from repair.Desk then takes the
 * activity that was started. Replies are registered with desk.answer before any screen is built,
 * because the screens load during setup.
 */
package com.example.jiajiale.houses;

import static com.example.jiajiale.account.Backend.idle;
import static com.example.jiajiale.repair.Desk.next;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.example.jiajiale.R;
import com.example.jiajiale.activity.HomeManageActivity;
import com.example.jiajiale.activity.MerchHouseListActivity;
import com.example.jiajiale.activity.WxCliteActivity;
import com.example.jiajiale.activity.WxMangeDetailActivity;
import com.example.jiajiale.activity.WxWordDetailActivity;
import com.example.jiajiale.repair.Desk;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The order lists that the shared list tabs show open the order's detail. */
@RunWith(RobolectricTestRunner.class)
public class HostsTest {
    @Rule
    public Desk desk = new Desk();

    /** Taps row position of the list with this id in tab number tab. */
    static void tapRow(FragmentActivity a, int tab, int list, int position) {
        // tab is an index into the fragment manager's fragment list. The chosen fragment must
        // already have created its view, or getView returns null.
        View page = a.getSupportFragmentManager().getFragments().get(tab).getView();
        RecyclerView rv = page.findViewById(list);
        rv.measure(0, 0);
        // A fixed 1080 by 1920 layout gives the list room to bind the requested position; without
        // it no view holder exists for the click.
        rv.layout(0, 0, 1080, 1920);
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Idling runs the work the click posted, such as starting the next activity, before the
        // caller looks for it.
        idle();
    }

    @Test
    public void houseRepairOrderOpens() throws Exception {
        desk.answer("/piece/merch/houseShow/hvlist", "{data_list:[{id:6,status:3,code_num:'A1',light_trust:0}]}");
        desk.answer("/piece/merch/HouseShow/detail", "{house_info_all:'幸福里3-201'}");
        desk.answer("/piece/merch/maintenanceHandle/list", "[{id:7,house_info:'幸福里3-201'}]");
        MerchHouseListActivity houses = Robolectric.buildActivity(MerchHouseListActivity.class,
                new Intent().putExtra("merchname", "安居")).setup().get();
        desk.sent("/piece/merch/houseShow/hvlist");
        com.example.jiajiale.repair.Desk.clickRow(houses, R.id.merch_rv, 0);
        HomeManageActivity house = next(houses, HomeManageActivity.class);
        // The house row's id 6 is forwarded to both the house detail request and the maintenance
        // list request.
        assertEquals("6", desk.sent("/piece/merch/HouseShow/detail").fields.get("house_id"));
        assertEquals("6", desk.sent("/piece/merch/maintenanceHandle/list").fields.get("house_id"));
        // Tab 1 of the house screen holds the maintenance list, whose first row is order 7 from
        // the reply.
        tapRow(house, 1, R.id.recyclerView, 0);
        next(house, WxMangeDetailActivity.class);
        assertEquals("7", desk.sent("/piece/merch/maintenanceHandle/details").fields.get("id"));
    }

    @Test
    public void workerRepairOrderOpens() throws Exception {
        desk.answer("/piece/repair/maintenanceHandle/list", "[{id:5,customs_name:'王女士'}]");
        WxCliteActivity orders = Robolectric.buildActivity(WxCliteActivity.class).setup().get();
        desk.sent("/piece/repair/maintenanceHandle/list");
        // The worker screen's first tab holds the all-orders list, and its row id 5 reaches the
        // details request.
        tapRow(orders, 0, R.id.all_recyView, 0);
        next(orders, WxWordDetailActivity.class);
        assertEquals("5", desk.sent("/piece/repair/maintenanceHandle/details").fields.get("id"));
    }
}
