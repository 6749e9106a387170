/*
 * Checks the landlord house list against one canned page. The list request is paged. A house with
 * status 1 is refused with a toast and starts nothing, while a house with status 2 opens
 * HomeManageLandActivity, which then loads that house's details. The Lists helpers wait for
 * requests, reach the laid-out RecyclerView and read text views.
 */
package com.example.jiajiale.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import backend.BackendStandIn;

import com.example.jiajiale.R;
import com.example.jiajiale.account.Backend;
import com.example.jiajiale.activity.HomeManageLandActivity;
import com.example.jiajiale.activity.LandlordHouseActivity;
import com.google.gson.JsonParser;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The landlord's houses; an unsigned house cannot be opened, a signed one opens its detail. */
@RunWith(RobolectricTestRunner.class)
public class LandlordHouseTest {
    @Rule
    public Backend backend = new Backend();

    @Test
    public void listsHousesAndOpensSignedOnes() throws Exception {
        // Row 0 has status 1 (id 5, master_id 9); row 1 has status 2 (id 6, master_id 10).
        backend.server.answer("/piece/landlord/LightTrustHandle/houseList", JsonParser.parseString(
                "[{\"id\":5,\"master_id\":9,\"status\":1,\"house_info\":\"幸福小区1栋\",\"house_list\":[]},"
                + "{\"id\":6,\"master_id\":10,\"status\":2,\"house_info\":\"阳光花园2栋\",\"house_list\":[]}]"));
        LandlordHouseActivity a = Robolectric.buildActivity(LandlordHouseActivity.class).setup().get();
        BackendStandIn.Request sent = Lists.await(backend, "/piece/landlord/LightTrustHandle/houseList");
        // The first request asks for page 1 of 10 houses.
        assertEquals("1", sent.fields.get("page"));
        assertEquals("10", sent.fields.get("limit"));
        RecyclerView rv = Lists.rows(a.findViewById(R.id.landhouse_rv));
        assertEquals(2, rv.getAdapter().getItemCount());
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.landhouse_master).performClick();
        assertEquals("该房子未签约成功,不可查看", ShadowToast.getTextOfLatestToast());
        // The refused click must leave no started activity behind.
        assertFalse(shadowOf(a).peekNextStartedActivity() != null);
        rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.landhouse_master).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(HomeManageLandActivity.class.getName(), next.getComponent().getClassName());
        // homeid comes from master_id, not from id: row 1 has id 6 and master_id 10, and the extra
        // is 10. islight is false when opened from this list.
        assertEquals(10L, next.getLongExtra("homeid", 0));
        assertFalse(next.getBooleanExtra("islight", true));
        backend.server.answer("/piece/landlord/lightTrustHandle/houseDetails",
                JsonParser.parseString("{\"id\":10,\"master_id\":10,\"house_info_all\":\"阳光花园2栋\"}"));
        HomeManageLandActivity house = Robolectric.buildActivity(HomeManageLandActivity.class, next).setup().get();
        // The house screen requests details with house_id 10 and shows house_info_all from the
        // reply.
        assertEquals("10", backend.last("/piece/landlord/lightTrustHandle/houseDetails").fields.get("house_id"));
        assertEquals("阳光花园2栋", Lists.text(house, R.id.homeland_house));
    }
}
