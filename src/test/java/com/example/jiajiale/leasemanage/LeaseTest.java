/*
 * Runs two staff lease screens against canned replies. The amend screen uploads a voucher photo
 * and attaches it to lease 5; the lease screen's checkout leads to the check-out form. LEASE is
 * the single lease reply shared by all three tests. The last test recreates the lease screen and
 * checks that its tenant view is built once after reloading.
 */
package com.example.jiajiale.leasemanage;

import static com.example.jiajiale.account.Backend.click;
import static com.example.jiajiale.leasemanage.Desk.tap;
import static com.example.jiajiale.account.Backend.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.BackendStandIn;

import com.example.jiajiale.R;
import com.example.jiajiale.account.Backend;
import com.example.jiajiale.activity.HouseBackActivity;
import com.example.jiajiale.activity.LeaseDetailAmendActivity;
import com.example.jiajiale.activity.MerchLeaseActivity;
import com.google.gson.JsonParser;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** A running lease as staff manage it: its photos and checking the tenant out. */
@RunWith(RobolectricTestRunner.class)
public class LeaseTest {
    /**
     * Lease 5 for tenant 张三 runs from 2026-01-01 to 2026-12-31. Its house part supplies the
     * address shown on the amend screen.
     */
    private static final String LEASE = "{\"id\":5,\"customs_name\":\"张三\",\"rent_begin\":\"2026-01-01\",\"rent_end\":\"2026-12-31\","
            + "\"house\":{\"house_info_all\":\"幸福里3号\",\"bedroom\":2,\"living_room\":1,\"toilet\":1}}";
    @Rule
    public Backend backend = new Backend();
    /**
     * Gives the photo result a real file to upload; JUnit deletes the folder after each test.
     */
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    @Test
    public void addsVoucherPhotosToTheLease() throws Exception {
        backend.server.answer("/piece/merch/leaseHandle/details", JsonParser.parseString(LEASE));
        // The upload answers with file id 77, which becomes the vouchers value sent for the lease.
        backend.server.answer("/piece/CommonFileHandle/upload", JsonParser.parseString("{\"id\":77}"));
        LeaseDetailAmendActivity a = Robolectric.buildActivity(LeaseDetailAmendActivity.class,
                new Intent().putExtra("leaseid", 5L).putExtra("leasefrom", true)).setup().get();
        backend.last("/piece/merch/leaseHandle/details");
        assertEquals("幸福里3号", ((TextView) a.findViewById(R.id.address_text)).getText().toString());

        // The picker's result is handed straight to onActivityResult under request code 1000
        // instead of launching a picker.
        a.onActivityResult(1000, Activity.RESULT_OK, Desk.photo(dir.getRoot()));
        click(a, R.id.leaseamend_ok);
        BackendStandIn.Request sent = backend.last("/piece/merch/LeaseHandle/addImages");
        assertEquals("5", sent.fields.get("lease_id"));
        assertEquals("77", sent.fields.get("vouchers"));
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        // A successful save closes the screen.
        assertTrue(a.isFinishing());
    }

    @Test
    public void checksTheTenantOutFromTheLeaseScreen() throws Exception {
        backend.server.answer("/piece/merch/leaseHandle/allLeases", JsonParser.parseString("[" + LEASE + "]"));
        backend.server.answer("/piece/merch/leaseHandle/b4checkOut", true);
        MerchLeaseActivity lease = Robolectric.buildActivity(MerchLeaseActivity.class,
                new Intent().putExtra("homeid", 5L).putExtra("istype", true)).setup().get();
        assertEquals("5", backend.last("/piece/merch/leaseHandle/allLeases").fields.get("lease_id"));
        assertEquals("张三", ((TextView) lease.findViewById(R.id.lease_name)).getText().toString());

        click(lease, R.id.merchlease_checkout);
        // The checkout button's intent is captured and built into the check-out form by hand,
        // since Robolectric does not start it.
        HouseBackActivity a = Robolectric.buildActivity(HouseBackActivity.class,
                shadowOf(lease).getNextStartedActivity()).setup().get();
        backend.last("/piece/merch/leaseHandle/b4checkOut");
        // After the b4checkOut reply of true, back_alllayout is shown.
        assertEquals(View.VISIBLE, a.findViewById(R.id.back_alllayout).getVisibility());
        click(a, R.id.house_success);
        // Submitting the empty form is refused.
        assertEquals("有必填项未填", ShadowToast.getTextOfLatestToast());

        // The date picker is confirmed with 确认 and the reason picker with 确定, both at their
        // defaults. The reason's default is sent as 到期退房, and tapping back_alllayout is sent as
        // invalidOldBills 1.
        click(a, R.id.house_timelayout);
        tap("确认");
        click(a, R.id.house_backlayout);
        tap("确定");
        click(a, R.id.back_alllayout);
        type(a, R.id.houseback_amout, "1500");
        click(a, R.id.house_success);
        BackendStandIn.Request sent = backend.last("/piece/merch/leaseHandle/checkOut");
        assertEquals("5", sent.fields.get("lease_id"));
        assertEquals("到期退房", sent.fields.get("co_reason"));
        assertEquals("1", sent.fields.get("invalidOldBills"));
        // The typed amount goes out as entered.
        assertEquals("1500", sent.fields.get("co_amount"));
        assertEquals("退房成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
    }

    @Test
    public void aRecreatedLeaseScreenShowsItsTenantOnce() throws Exception {
        backend.server.answer("/piece/merch/leaseHandle/allLeases", JsonParser.parseString("[" + LEASE + "]"));
        ActivityController<MerchLeaseActivity> screen = Robolectric.buildActivity(MerchLeaseActivity.class,
                new Intent().putExtra("homeid", 5L).putExtra("istype", true)).setup();
        backend.last("/piece/merch/leaseHandle/allLeases");
        screen.recreate();
        // The recreated screen requests the lease list again. The second request may be recorded
        // later, so the test polls until the server has seen two.
        Backend.await(() -> backend.server.requests().stream()
                .filter(r -> r.path.equals("/piece/merch/leaseHandle/allLeases")).count() == 2);
        backend.last("/piece/merch/leaseHandle/allLeases");
        // After recreation there must be one fragment and one tenant row; a doubled load would
        // show 张三 twice.
        assertEquals(1, screen.get().getSupportFragmentManager().getFragments().size());
        ViewGroup tenant = screen.get().findViewById(R.id.merchlease_tenant);
        assertEquals(1, tenant.getChildCount());
        assertEquals("张三", ((TextView) tenant.findViewById(R.id.lease_name)).getText().toString());
    }
}
