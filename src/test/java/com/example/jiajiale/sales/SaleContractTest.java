/*
 * Drives a second-hand sale order from its detail page under Robolectric. The order helper builds
 * the detail for order 5, with lease_status filled into the ORDER template; this decides whether
 * the button signs or shows the contract. Signing walks the owners, buyers and fees pages, each
 * built by next from the intent of the page before, and ends in addLease with a sign_info JSON.
 * Other tests change the order's house through OldHomeActivity, and check that a recreated fees
 * page holds one fragment and still validates.
 */
package com.example.jiajiale.sales;

import static com.example.jiajiale.account.Backend.click;
import static com.example.jiajiale.account.Backend.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import backend.BackendStandIn;

import com.example.jiajiale.R;
import com.example.jiajiale.account.Backend;
import com.example.jiajiale.activity.OldClientDetailActivity;
import com.example.jiajiale.activity.OldHomeActivity;
import com.example.jiajiale.activity.OldSignActivity;
import com.example.jiajiale.activity.OldSignCqActivity;
import com.example.jiajiale.activity.OldSignGmActivity;
import com.example.jiajiale.activity.OldSingLookActivity;
import com.example.jiajiale.bean.OldHouseBean;
import com.example.jiajiale.repair.Desk;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** A second-hand order is signed (owners, buyers, fees → addLease); a signed one shows its contract; its house is changed. */
@RunWith(RobolectricTestRunner.class)
public class SaleContractTest {
    /**
     * The %s takes lease_status as raw JSON. null leaves the order unsigned; 1 marks it signed,
     * with wap_url as the contract page.
     */
    private static final String ORDER = "{\"customs_name\":\"王五\",\"customs_phone\":\"13700000000\",\"status\":1,"
            + "\"house\":{\"id\":66,\"usage\":\"住宅\",\"price\":\"15000\",\"built_up\":\"89\",\"in_floor\":5,\"max_floor\":18,"
            + "\"direction\":1,\"house_info_all\":\"幸福里3-2-501\"},\"lease_status\":%s,\"wap_url\":\"http://sign.example/c/1\"}";

    @Rule
    public Backend backend = new Backend();

    /**
     * Fails unless the last started activity is the expected class. It then builds and sets up
     * that activity from the same intent, so the extras carry over.
     */
    private Activity next(Activity from, Class<?> expected) {
        Intent in = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), in.getComponent().getClassName());
        return (Activity) Robolectric.buildActivity((Class<Activity>) expected, in).setup().get();
    }

    /**
     * Fills only the first row of sign_layout, so each test signs one owner and one buyer.
     */
    private void person(Activity a, String name, String phone, String id) {
        View row = ((LinearLayout) a.findViewById(R.id.sign_layout)).getChildAt(0);
        ((TextView) row.findViewById(R.id.client_name)).setText(name);
        ((TextView) row.findViewById(R.id.client_phone)).setText(phone);
        ((TextView) row.findViewById(R.id.client_cardcode)).setText(id);
        ((TextView) row.findViewById(R.id.client_address)).setText("西安");
    }

    /**
     * The detail reply is queued before the activity is built, and the detail request is awaited
     * before any view is checked.
     */
    private Activity order(String leaseStatus) throws Exception {
        backend.server.answer("/piece/plate/oldHouseOrdersHandle/detail", JsonParser.parseString(String.format(ORDER, leaseStatus)));
        Activity a = Robolectric.buildActivity(OldClientDetailActivity.class, new Intent().putExtra("orderid", 5L)).setup().get();
        backend.last("/piece/plate/oldHouseOrdersHandle/detail");
        return a;
    }

    @Test
    public void ownersBuyersAndFeesMakeTheLease() throws Exception {
        Activity detail = order("null");
        assertEquals("签约", ((TextView) detail.findViewById(R.id.oldorder_sign)).getText().toString());
        click(detail, R.id.oldorder_sign);
        // Pressing sign sends b4leaseck with the house id 66 from the order.
        assertEquals("66", backend.last("/piece/plate/oldHouseOrdersHandle/b4leaseck").fields.get("house_id"));

        Activity owners = next(detail, OldSignCqActivity.class);
        click(owners, R.id.next_tv);
        assertEquals("列表存在未填项", ShadowToast.getTextOfLatestToast());
        // The owner's id number ends in a lower-case x, which addLease is expected to carry in
        // upper case.
        person(owners, "王房东", "13911112222", "11010519491231002x");
        click(owners, R.id.next_tv);
        Activity buyers = next(owners, OldSignGmActivity.class);
        click(buyers, R.id.next_tv);
        assertEquals("列表存在未填项", ShadowToast.getTextOfLatestToast());
        person(buyers, "王五", "13700000000", "110101199003071233");
        click(buyers, R.id.next_tv);

        Activity sign = next(buyers, OldSignActivity.class);
        click(sign, R.id.oldsign_submit);
        assertEquals("请完善居间服务费", ShadowToast.getTextOfLatestToast());
        // The first of the three fee edits, 20000, is sent as tab.six.jjfwf.
        type(sign, R.id.signsix_oneedit, "20000");
        type(sign, R.id.signsix_twoedit, "10000");
        type(sign, R.id.signsix_threeedit, "10000");
        click(sign, R.id.oldsign_submit);
        BackendStandIn.Request r = backend.last("/piece/plate/oldHouseOrdersHandle/addLease");
        assertEquals("66", r.fields.get("lease.house.id"));
        assertEquals("5", r.fields.get("lease.orders_id"));
        // sign_info is a JSON string field; it is parsed here to reach its owner, buyer and tab
        // parts.
        JsonObject info = JsonParser.parseString(r.fields.get("lease.sign_info")).getAsJsonObject();
        assertEquals("11010519491231002X", info.getAsJsonArray("owner").get(0).getAsJsonObject().get("code").getAsString());
        assertEquals("王五", info.getAsJsonArray("buyer").get(0).getAsJsonObject().get("name").getAsString());
        assertEquals("20000", info.getAsJsonObject("tab").getAsJsonObject("six").get("jjfwf").getAsString());
        assertEquals(Activity.RESULT_OK, shadowOf(sign).getResultCode());
        assertTrue(sign.isFinishing());
    }

    @Test
    public void signedContractIsShown() throws Exception {
        Activity detail = order("1");
        assertEquals("查看合同", ((TextView) detail.findViewById(R.id.oldorder_sign)).getText().toString());
        click(detail, R.id.oldorder_sign);
        Activity look = next(detail, OldSingLookActivity.class);
        // The contract page's WebView is expected to load the order's wap_url.
        assertEquals("http://sign.example/c/1", shadowOf((android.webkit.WebView) look.findViewById(R.id.oldsign_web)).getLastLoadedUrl());
    }

    @Test
    public void houseIsChangedForAnAfternoon() throws Exception {
        Activity detail = order("null");
        backend.server.answer("/piece/oldHouseHandle/list", JsonParser.parseString("[{\"id\":55,\"re_name\":\"紫薇田园\"}]"));
        click(detail, R.id.order_addhome);
        // order_addhome starts OldHomeActivity for a pick, and its result is handed back below
        // with receiveResult.
        Intent pick = shadowOf(detail).getNextStartedActivity();
        Activity homes = Robolectric.buildActivity(OldHomeActivity.class, pick).setup().get();
        backend.last("/piece/oldHouseHandle/list");
        Desk.clickRow(homes, R.id.oldhome_rv, 0);
        // Wheel index 14 confirmed with 完成 is expected to reach addHouse as specific 1.
        Desk.pick("完成", 14);
        shadowOf(detail).receiveResult(pick, shadowOf(homes).getResultCode(), shadowOf(homes).getResultIntent());
        BackendStandIn.Request r = backend.last("/piece/plate/oldHouseOrdersHandle/addHouse");
        // The returned house 55 and order 5 are sent together.
        assertEquals("5 55 1", r.fields.get("orders_id") + " " + r.fields.get("house_id") + " " + r.fields.get("specific"));
        assertEquals("房源修改成功", ShadowToast.getTextOfLatestToast());
        assertTrue(detail.isFinishing());
    }

    @Test
    public void aRecreatedFeesPageIsShownOnceAndStillChecked() throws Exception {
        // Empty owner and buyer lists and a blank house bean are enough to open the fees page.
        ActivityController<OldSignActivity> sign = Robolectric.buildActivity(OldSignActivity.class, new Intent()
                .putExtra("cquser", new ArrayList<>()).putExtra("buyuser", new ArrayList<>())
                .putExtra("homedata", new OldHouseBean())).setup();
        // The page is recreated and then idled. The single fragment asserted next shows that
        // restoring added no second copy.
        sign.recreate();
        Backend.idle();
        assertEquals(1, sign.get().getSupportFragmentManager().getFragments().size());
        click(sign.get(), R.id.oldsign_submit);
        assertEquals("请完善居间服务费", ShadowToast.getTextOfLatestToast());
    }
}
