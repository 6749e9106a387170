package com.example.jiajiale.wallet;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.example.jiajiale.R;
import com.example.jiajiale.account.Backend;
import com.example.jiajiale.activity.LandlordLeaseActivity;
import com.example.jiajiale.activity.MerchFdLeaseActivity;
import com.google.gson.JsonParser;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 45: the landlord's entrustments; one opens its trust lease. */
@RunWith(RobolectricTestRunner.class)
public class LandlordLeaseTest {
    @Rule
    public Backend backend = new Backend();

    @Test
    public void entrustmentOpensItsLease() throws Exception {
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
        assertEquals("幸福小区1栋101", Lists.text(lease, R.id.fdlease_house));
        assertEquals("2024-01-01 至 2026-12-31", Lists.text(lease, R.id.fdlease_period));
        assertEquals("李管家", Lists.text(lease, R.id.fdlease_manager));
    }
}
