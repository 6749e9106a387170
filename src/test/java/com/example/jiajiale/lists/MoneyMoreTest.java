/*
 * Builds MoneyMoreActivity, whose pager shows AllClientFragment tabs, and checks the list requests
 * those tabs send. Without extras the tabs request the wallet log, told apart by "source"; with
 * the "island" extra they request the landlord's bills, told apart by "status". The third tab only
 * loads once the pager moves to it, so expense() moves there and waits for a third request. Only
 * then does sent() gather the distinct field values from every recorded request. The landlord test
 * also opens a bill from a row and asks for the next page through load-more.
 */
package com.example.jiajiale.lists;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import backend.BackendStandIn;

import com.example.jiajiale.R;
import com.example.jiajiale.account.Backend;
import com.example.jiajiale.activity.MoneyMoreActivity;
import com.example.jiajiale.activity.MyBillActivity;
import com.example.jiajiale.fragment.AllClientFragment;
import com.google.gson.JsonParser;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.Set;
import java.util.TreeSet;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The wallet's history in three tabs (all, income, expense), mine and the landlord's. */
@RunWith(RobolectricTestRunner.class)
public class MoneyMoreTest {
    @Rule
    public Backend backend = new Backend();

    @Test
    public void myHistoryEmpty() throws Exception {
        // An empty array is what makes the first tab show its empty image and hide its list at the
        // end.
        backend.server.answer("/piece/WalletHandle/log_list", JsonParser.parseString("[]"));
        MoneyMoreActivity a = Robolectric.buildActivity(MoneyMoreActivity.class).setup().get();
        assertEquals("20", Pages.await(backend, "/piece/WalletHandle/log_list").fields.get("limit"));
        // Before this step only two tabs have loaded; afterwards all three source values 0, 1 and
        // 2 have been sent.
        expense(a, "/piece/WalletHandle/log_list");
        assertEquals(Set.of("0", "1", "2"), sent("/piece/WalletHandle/log_list", "source"));
        View all = Pages.page(a, AllClientFragment.class, 0);
        assertEquals(View.VISIBLE, all.findViewById(R.id.all_nullimg).getVisibility());
        assertEquals(View.GONE, all.findViewById(R.id.all_recyView).getVisibility());
    }

    @Test
    public void aRecreatedHistoryLoadsItsTabsAgain() throws Exception {
        backend.server.answer("/piece/WalletHandle/log_list", JsonParser.parseString("[]"));
        // The controller is kept so that the same activity can be recreated below.
        org.robolectric.android.controller.ActivityController<MoneyMoreActivity> c = Robolectric.buildActivity(MoneyMoreActivity.class).setup();
        Pages.await(backend, "/piece/WalletHandle/log_list", 2);
        // Clearing the record means the set checked after recreate() holds only the new instance's
        // requests.
        backend.server.requests().clear();
        c.recreate();
        Pages.await(backend, "/piece/WalletHandle/log_list", 2);
        // The recreated pager again loads only its first two tabs, so exactly sources 0 and 1 are
        // expected, and 2 must not appear.
        assertEquals(Set.of("0", "1"), sent("/piece/WalletHandle/log_list", "source"));
    }

    @Test
    public void landlordHistoryPagesAndOpensBill() throws Exception {
        // The row's summary "12" must come back as "islandhomeid". The year joined with the month
        // part of collect_time_md must come back as "islandtime".
        backend.server.answer("/piece/landlord/WalletHandle/bills_list", JsonParser.parseString("[{\"summary\":\"12\","
                + "\"amount_type\":1,\"collect_time_y\":\"2024\",\"collect_time_md\":\"05-01\",\"flow_project_str\":\"房租\"}]"));
        MoneyMoreActivity a = Robolectric.buildActivity(MoneyMoreActivity.class,
                new Intent().putExtra("island", true)).setup().get();
        assertEquals("1", Pages.await(backend, "/piece/landlord/WalletHandle/bills_list").fields.get("page"));
        expense(a, "/piece/landlord/WalletHandle/bills_list");
        assertEquals(Set.of("0", "1", "2"), sent("/piece/landlord/WalletHandle/bills_list", "status"));
        View all = Pages.page(a, AllClientFragment.class, 0);
        Pages.rows(all, R.id.all_recyView).findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent bill = shadowOf(a).getNextStartedActivity();
        assertEquals(MyBillActivity.class.getName(), bill.getComponent().getClassName());
        assertEquals("12", bill.getStringExtra("islandhomeid"));
        assertEquals("2024-05", bill.getStringExtra("islandtime"));
        // The record is cleared so the request awaited after autoLoadMore can only be the
        // load-more one, which must ask for page 2.
        backend.server.requests().clear();
        ((SmartRefreshLayout) all.findViewById(R.id.all_refreshLayout)).autoLoadMore();
        assertEquals("2", Pages.await(backend, "/piece/landlord/WalletHandle/bills_list").fields.get("page"));
    }

    /** The third tab loads once the pager comes near it. */
    private void expense(MoneyMoreActivity a, String path) throws InterruptedException {
        ((ViewPager) a.findViewById(R.id.moneymore_vp)).setCurrentItem(2, false);
        // Waits for three requests in all: the two sent by setup plus the one the third tab sends
        // once the pager reaches it.
        Pages.await(backend, path, 3);
    }

    /**
     * A TreeSet keeps each value once, so the equality checks ignore how often a tab loaded and
     * only ask which tabs did.
     */
    private Set<String> sent(String path, String field) {
        Set<String> values = new TreeSet<>();
        for (BackendStandIn.Request r : backend.server.requests()) {
            if (r.path.equals(path)) {
                values.add(r.fields.get(field));
            }
        }
        return values;
    }
}
