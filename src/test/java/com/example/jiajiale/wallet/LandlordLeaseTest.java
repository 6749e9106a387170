/*
 * Covers two landlord lease screens. An entrustment on LandlordLeaseActivity's trust list opens
 * MerchFdLeaseActivity, which fetches the trust lease by the row's id and shows the house, period
 * and manager. A tenant lease listed on HomeManageLandActivity, opened with islight true, opens
 * MerchLeaseActivity through the landlord lease-detail path. There, merchlease_checkout and
 * lease_bjlayout stay hidden, and tapping the list's first child starts nothing.
 */
package com.example.jiajiale.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.example.jiajiale.R;
import com.example.jiajiale.account.Backend;
import com.example.jiajiale.activity.HomeManageLandActivity;
import com.example.jiajiale.activity.LandlordLeaseActivity;
import com.example.jiajiale.activity.MerchFdLeaseActivity;
import com.example.jiajiale.activity.MerchLeaseActivity;
import com.google.gson.JsonParser;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The landlord's entrustments; one opens its trust lease; a house's tenant lease opens as the landlord's. */
@RunWith(RobolectricTestRunner.class)
public class LandlordLeaseTest {
    @Rule
    public Backend backend = new Backend();

    @Test
    public void entrustmentOpensItsLease() throws Exception {
        // A single entrustment, id 7, which the detail request must carry.
        backend.server.answer("/piece/landlord/LightTrustHandle/trustList", JsonParser.parseString(
                "[{\"id\":7,\"house_info\":\"幸福小区1栋\",\"rent_begin\":\"2024-01-01\",\"rent_end\":\"2026-12-31\"}]"));
        backend.server.answer("/piece/landlord/lightTrustHandle/hleaseDetail", JsonParser.parseString(
                "{\"id\":7,\"house\":{\"house_info_all\":\"幸福小区1栋101\"},\"rent_begin\":\"2024-01-01\","
                + "\"rent_end\":\"2026-12-31\",\"customs_name\":\"王房东\",\"manager_name\":\"李管家\"}"));
        LandlordLeaseActivity a = Robolectric.buildActivity(LandlordLeaseActivity.class).setup().get();
        assertEquals("1", Lists.await(backend, "/piece/landlord/LightTrustHandle/trustList").fields.get("page"));
        RecyclerView rv = Lists.rows(a.findViewById(R.id.allclient_rv));
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        MerchFdLeaseActivity lease = Robolectric.buildActivity(MerchFdLeaseActivity.class, next).setup().get();
        assertEquals("7", backend.last("/piece/landlord/lightTrustHandle/hleaseDetail").fields.get("lease_id"));
        // The house shown is the detail's house_info_all, not the list's shorter house_info.
        assertEquals("幸福小区1栋101", Lists.text(lease, R.id.fdlease_house));
        // The period joins rent_begin and rent_end with " 至 ", giving 2024-01-01 至 2026-12-31.
        assertEquals("2024-01-01 至 2026-12-31", Lists.text(lease, R.id.fdlease_period));
        assertEquals("李管家", Lists.text(lease, R.id.fdlease_manager));
    }

    @Test
    public void tenantLeaseOpensWithNoStaffAction() throws Exception {
        // All three replies are registered before the house screen starts, so its first requests
        // find them.
        backend.server.answer("/piece/landlord/lightTrustHandle/houseDetails", JsonParser.parseString("{\"id\":12,\"house_info_all\":\"阳光花园2栋301\"}"));
        backend.server.answer("/piece/landlord/lightTrustHandle/lEasyList", JsonParser.parseString("[{\"id\":31,\"rent_begin\":\"2024-03-01\"}]"));
        backend.server.answer("/piece/landlord/lightTrustHandle/leaseDetail", JsonParser.parseString("{\"id\":31,\"customs_name\":\"赵租客\","
                + "\"rent_begin\":\"2024-03-01\",\"rent_end\":\"2025-02-28\",\"house\":{\"house_info_all\":\"阳光花园2栋301\"}}"));
        HomeManageLandActivity house = Robolectric.buildActivity(HomeManageLandActivity.class,
                new Intent().putExtra("homeid", 12L).putExtra("islight", true)).setup().get();
        // With islight true and homeid 12, the house screen lists its tenant leases through
        // lEasyList with house_id 12.
        assertEquals("12", Lists.await(backend, "/piece/landlord/lightTrustHandle/lEasyList").fields.get("house_id"));
        Lists.rows(house.findViewById(R.id.all_recyView)).findViewHolderForAdapterPosition(0).itemView.performClick();
        MerchLeaseActivity lease = Robolectric.buildActivity(MerchLeaseActivity.class, shadowOf(house).getNextStartedActivity()).setup().get();
        // The lease screen requests lease 31, the id of the tapped row.
        assertEquals("31", backend.last("/piece/landlord/lightTrustHandle/leaseDetail").fields.get("lease_id"));
        assertEquals("阳光花园2栋301", Lists.text(lease, R.id.merchlease_house));
        assertEquals("赵租客", Lists.text(lease, R.id.lease_name));
        // Both action layouts are expected to be hidden when the lease is opened from the landlord
        // side.
        assertEquals(android.view.View.GONE, lease.findViewById(R.id.merchlease_checkout).getVisibility());
        assertEquals(android.view.View.GONE, lease.findViewById(R.id.lease_bjlayout).getVisibility());
        ((android.view.ViewGroup) lease.findViewById(R.id.merchlease_list)).getChildAt(0).performClick();
        // Tapping the first entry of merchlease_list must not start another activity.
        assertNull(shadowOf(lease).getNextStartedActivity());
    }
}
