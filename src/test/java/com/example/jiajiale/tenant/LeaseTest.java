/*
 * Follows a tenant's lease from MyLeaseActivity's list into LeaseDetailActivity, and from there
 * into the three screens the detail links to: tenant detail, contract web page and bill preview.
 * Each hop takes the intent the previous screen started and builds the next activity from it. The
 * lease id 5 from the replies therefore travels through extras into the later requests.
 */
package com.example.jiajiale.tenant;

import static com.example.jiajiale.account.Backend.click;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.jiajiale.R;
import com.example.jiajiale.activity.LeaseBillActivity;
import com.example.jiajiale.activity.LeaseDetailActivity;
import com.example.jiajiale.activity.MyLeaseActivity;
import com.example.jiajiale.activity.SignHtmlActivity;
import com.example.jiajiale.activity.TenantDetailActivity;

import java.util.List;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** My leases; the lease detail opens the tenant, the contract page and the bills. */
@RunWith(RobolectricTestRunner.class)
public class LeaseTest {
    @Rule
    public Stand stand = new Stand();

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void leaseDetailShowsTenantContractAndBills() throws Exception {
        // The same house map is used in both the list and detail replies.
        Map<String, Object> house = Map.of("id", 3, "house_info_all", "幸福里3号", "direction", 1);
        stand.server.answer("/piece/LeaseHandle/list", List.of(Map.of("id", 5, "status", 2, "house", house)));
        // mortgage 1 and payfor_once 3 are expected to show as 押一付三. contract_url is passed on
        // unchanged as the lookurl extra.
        stand.server.answer("/piece/LeaseHandle/detail", Map.of("id", 5, "house", house, "lease_type", 1, "status", 2,
                "contract_url", "https://sign.example/c/5", "customs_name", "李四", "mortgage", 1, "payfor_once", 3));
        stand.server.answer("/piece/BillsProce/billsPreview", List.of(Map.of("bills_type_name", "房租", "amount", 2000)));

        MyLeaseActivity list = Robolectric.buildActivity(MyLeaseActivity.class).setup().get();
        stand.sent("/piece/LeaseHandle/list", 1);
        // Tapping the first row opens the detail, which requests lease 5, the row's id.
        click(((RecyclerView) list.findViewById(R.id.mylease_rv)).findViewHolderForAdapterPosition(0).itemView);
        LeaseDetailActivity a = Robolectric.buildActivity(LeaseDetailActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        assertEquals("5", stand.sent("/piece/LeaseHandle/detail", 1).fields.get("lease_id"));
        assertEquals("幸福里3号", text(a, R.id.lease_title));
        assertEquals("押一付三", text(a, R.id.lease_deposit));

        click(a.findViewById(R.id.lease_tenant));
        // The tenant screen is expected to show customs_name from the detail reply.
        TenantDetailActivity tenant = Robolectric.buildActivity(TenantDetailActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        assertEquals("李四", text(tenant, R.id.tenantdetail_name));

        click(a.findViewById(R.id.lease_contract));
        Intent contract = shadowOf(a).getNextStartedActivity();
        assertEquals("https://sign.example/c/5", contract.getStringExtra("lookurl"));
        // The contract page shows a fixed title whatever the URL.
        assertEquals("我的合同", text(Robolectric.buildActivity(SignHtmlActivity.class, contract).setup().get(), R.id.tv_title));

        click(a.findViewById(R.id.lease_bill_layout));
        LeaseBillActivity bills = Robolectric.buildActivity(LeaseBillActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        // The bill preview is requested with lease.id 5, and the one-item reply gives exactly one
        // row.
        assertEquals("5", stand.sent("/piece/BillsProce/billsPreview", 1).fields.get("lease.id"));
        assertEquals(1, ((RecyclerView) bills.findViewById(R.id.billlook_rv)).getAdapter().getItemCount());
    }
}
