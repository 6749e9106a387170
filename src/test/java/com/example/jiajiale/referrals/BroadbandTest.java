/*
 * Follows a broadband order from the form that submits it, to the list that opens its detail, to
 * paying for it. It also covers the re-check the detail screen makes when a payment flag is set.
 * Replies are registered on the Backend rule by path, and each test checks the recorded request
 * fields, the shown text and toasts, and the activities started. Rows are tapped with
 * Desk.clickRow, which lays the list out first so that the row's view holder exists.
 */
package com.example.jiajiale.referrals;

import static com.example.jiajiale.account.Backend.click;
import static com.example.jiajiale.account.Backend.type;
import static com.example.jiajiale.repair.Desk.clickRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import backend.BackendStandIn;

import com.example.jiajiale.R;
import com.example.jiajiale.account.Backend;
import com.example.jiajiale.activity.BroadDetailActivity;
import com.example.jiajiale.activity.BroadPushActivity;
import com.example.jiajiale.activity.UserBroadActivity;
import com.google.gson.JsonParser;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A broadband order placed, listed, and paid. */
@RunWith(RobolectricTestRunner.class)
public class BroadbandTest {
    @Rule
    public Backend backend = new Backend();

    @Test
    public void orderPlacedThenListed() throws Exception {
        BroadPushActivity a = Robolectric.buildActivity(BroadPushActivity.class).setup().get();
        type(a, R.id.broad_name, "赵六");
        type(a, R.id.broad_phone, "13700000000");
        // Name and phone alone are refused, and the toast asks for the installation community.
        click(a, R.id.broad_push);
        assertEquals("请选择安装小区", ShadowToast.getTextOfLatestToast());
        type(a, R.id.broad_plot, "曲江花园");
        type(a, R.id.broad_plotaddress, "西安市雁塔区芙蓉路");
        type(a, R.id.broad_address, "3-201");
        click(a, R.id.broad_push);
        // The form fields go out as customs_name, district and house_record.
        BackendStandIn.Request sent = backend.last("/piece/kdOrdersHandle/add");
        assertEquals("赵六", sent.fields.get("customs_name"));
        assertEquals("曲江花园", sent.fields.get("district"));
        assertEquals("3-201", sent.fields.get("house_record"));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());

        // Gson's parseString is lenient, so the unquoted keys and single-quoted strings here still
        // parse.
        backend.server.answer("/piece/kdOrdersHandle/list", JsonParser.parseString("[{id:15,stage:1,stage_str:'待支付',"
                + "customs_name:'赵六',customs_phone:'13700000000',address:'3-201',bills_amount:'600',pay_status:0}]"));
        // The list screen is built from the intent the form started, so it gets whatever extras
        // the form put in.
        UserBroadActivity list = Robolectric.buildActivity(UserBroadActivity.class,
                shadowOf(a).getNextStartedActivity()).setup().get();
        backend.last("/piece/kdOrdersHandle/list");
        clickRow(list, R.id.userbroad_rv, 0);
        // Tapping the first row starts the detail screen for a result, with the id 15 taken from
        // the list reply.
        assertEquals(15, shadowOf(list).getNextStartedActivityForResult().intent.getIntExtra("orderid", -1));
    }

    @Test
    public void unpaidOrderPaidWithAlipay() throws Exception {
        backend.server.answer("/piece/kdOrdersHandle/details", JsonParser.parseString("{id:15,stage:1,stage_str:'待支付',"
                + "create_time:[2024,5,1,9,3,0],bills_name:'宽带年费',bills_amount:'600',pay_status:0}"));
        backend.server.answer("/piece/kdOrdersHandle/pay", "e1");
        BroadDetailActivity a = Robolectric.buildActivity(BroadDetailActivity.class,
                new Intent().putExtra("orderid", 15)).setup().get();
        assertEquals("15", backend.last("/piece/kdOrdersHandle/details").fields.get("id"));
        // The create_time array is shown without zero padding, with two spaces between the date
        // and the time.
        assertEquals("2024-5-1  9:3", ((TextView) a.findViewById(R.id.broad_time)).getText().toString());
        assertEquals("未支付", ((TextView) a.findViewById(R.id.broad_paytype)).getText().toString());
        click(a, R.id.broad_pay);
        // The pay button shows a fragment tagged payFragment, and its Alipay option sends pay_type
        // "2".
        a.getSupportFragmentManager().findFragmentByTag("payFragment").getView().findViewById(R.id.paytype_ali).performClick();
        assertEquals("2", backend.last("/piece/kdOrdersHandle/pay").fields.get("pay_type"));
        Intent alipay = shadowOf(a).getNextStartedActivity();
        assertTrue(alipay.getDataString().startsWith("alipays://") && alipay.getDataString().endsWith("enc%3De1"));
    }

    @Test
    public void thePaymentIsCheckedOnlyOnTheReturnFromIt() throws Exception {
        String details = "/piece/kdOrdersHandle/details";
        backend.server.answer(details, JsonParser.parseString("{id:15,stage:1,pay_status:0}"));
        // With paysuccess set, the screen asks for the details a second time after its first load;
        // the test waits until it has seen two such requests.
        com.example.jiajiale.MyApplition.prefs.put("paysuccess", true);
        Robolectric.buildActivity(BroadDetailActivity.class, new Intent().putExtra("orderid", 15)).setup();
        Backend.await(() -> backend.server.requests().stream().filter(r -> r.path.equals(details)).count() >= 2);
        backend.last(details);
        // The order is still pay_status 0, so the second check reports the payment as cancelled.
        assertEquals("支付已取消", ShadowToast.getTextOfLatestToast());
        // From here the reply is a paid order, and the new screen brings the count of details
        // requests to at least three.
        backend.server.answer(details, JsonParser.parseString("{id:16,stage:2,pay_status:1}"));
        BroadDetailActivity paid = Robolectric.buildActivity(BroadDetailActivity.class, new Intent().putExtra("orderid", 16)).setup().get();
        Backend.await(() -> backend.server.requests().stream().filter(r -> r.path.equals(details)).count() >= 3);
        backend.last(details);
        // A paid order leaves the detail screen open.
        assertTrue(!paid.isFinishing());
    }
}
