/*
 * Drives the merchant order screen and the platform order screen against canned order details
 * built from one template. On the merchant side, the tests walk the follow-up note, phone reveal,
 * house-status check, signing dialog and steward reassignment. On the platform side, they walk the
 * note check, house check, paper signing and the landlord step. Dialogs are DialogFragments found
 * by tag: "df" for signing, "upmanage" for the steward list. One test recreates the activity to
 * check that the steward dialog is not restored but can be opened again. A null detail answer must
 * leave both order buttons starting nothing.
 */
package com.example.jiajiale.customers;

import static com.example.jiajiale.account.Backend.click;
import static com.example.jiajiale.account.Backend.type;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.example.jiajiale.R;
import com.example.jiajiale.account.Backend;
import com.example.jiajiale.activity.AddClientActivity;
import com.example.jiajiale.activity.AddJJMessActivity;
import com.example.jiajiale.activity.OrderDetailActivity;
import com.example.jiajiale.activity.OrderPTDetailActivity;
import com.example.jiajiale.bean.HomeMessBean;
import com.google.gson.JsonParser;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** A customer order of a merchant and of the platform (whose signing goes on in PlatformSigningTest). */
@RunWith(RobolectricTestRunner.class)
public class CustomerOrderTest {
    /**
     * status is the only format slot: the merchant test fills it with 2, the platform tests with
     * 3. The phone is masked, house id 55 is what the house checks and the landlord step must
     * carry, and both workbench_lease flags are true.
     */
    private static final String ORDER = "{\"customs_name\":\"张三\",\"customs_sex\":\"男\",\"customs_phone\":\"138****0000\","
            + "\"status\":%d,\"jjflag\":true,\"logs\":[],\"house\":{\"id\":55,\"house_info_all\":\"阳光小区1栋\",\"title\":\"两居\",\"price\":2500},"
            + "\"business\":{\"function\":{\"workbench_lease_0\":true,\"workbench_lease_1\":true}}}";
    @Rule
    public Backend backend = new Backend();

    /**
     * Sets the screen class on the given intent, changing that intent, then runs the activity
     * through setup.
     */
    private <A extends Activity> A open(Class<A> screen, Intent in) {
        return Robolectric.buildActivity(screen, in.setClass(RuntimeEnvironment.getApplication(), screen)).setup().get();
    }

    /**
     * Finds a shown DialogFragment by tag and looks the view up in its dialog. An unknown tag
     * yields null, so getDialog throws NullPointerException.
     */
    private static View inDialog(FragmentActivity a, String tag, int id) {
        return ((DialogFragment) a.getSupportFragmentManager().findFragmentByTag(tag)).getDialog().findViewById(id);
    }

    /** The signing dialog says what it is for and what each option starts. */
    private static void assertSignDialog(FragmentActivity a, String eSign) {
        assertEquals("签约", ((TextView) inDialog(a, "df", R.id.yh_prompt_dialog_title_tv)).getText().toString());
        assertEquals("请选择签约方式", ((TextView) inDialog(a, "df", R.id.yh_prompt_dialog_content_tv)).getText().toString());
        assertEquals("纸质签约", ((TextView) inDialog(a, "df", R.id.fang_public)).getText().toString());
        // The e-sign label and its count text are joined: the merchant expects 电子签约(余3份), and the
        // platform expects 电子签约 with an empty count.
        assertEquals(eSign, ((TextView) inDialog(a, "df", R.id.fang_pri)).getText().toString()
                + ((TextView) inDialog(a, "df", R.id.fang_prinumber)).getText());
    }

    @Test
    public void merchantOrder() throws Exception {
        backend.server.answer("/piece/merch/ClewOrdersHandle/detail", JsonParser.parseString(String.format(ORDER, 2)));
        OrderDetailActivity a = open(OrderDetailActivity.class, new Intent().putExtra("orderid", 9L));
        // The orderid extra 9 goes out as orders_id.
        assertEquals("9", backend.last("/piece/merch/ClewOrdersHandle/detail").fields.get("orders_id"));
        assertEquals("张三", ((TextView) a.findViewById(R.id.order_username)).getText().toString());
        click(a, R.id.order_homesend);
        assertEquals("请先输入内容", ShadowToast.getTextOfLatestToast());
        type(a, R.id.order_homereser, "明天看房");
        click(a, R.id.order_homesend);
        assertEquals("明天看房", backend.last("/piece/merch/ClewOrdersHandle/addFollow").fields.get("follow"));
        // ORDER's logs start empty, so the one entry is the note just sent.
        assertEquals(1, ((RecyclerView) a.findViewById(R.id.order_loglist)).getAdapter().getItemCount());
        backend.server.answer("/piece/merch/ClewOrdersHandle/showPhone", "13800000000");
        // The full phone is fetched only on this tap and replaces the masked one in
        // order_userphone.
        click(a, R.id.order_lookpass);
        backend.last("/piece/merch/ClewOrdersHandle/showPhone");
        assertEquals("13800000000", ((TextView) a.findViewById(R.id.order_userphone)).getText().toString());
        // A house status of 0 stops signing with 房屋已失效; the later answer of 1 lets it go on.
        backend.server.answer("/piece/HouseShow/checkHouseStatus", 0);
        click(a, R.id.order_sign);
        assertEquals("55", backend.last("/piece/HouseShow/checkHouseStatus").fields.get("house_id"));
        assertEquals("房屋已失效", ShadowToast.getTextOfLatestToast());
        backend.server.answer("/piece/HouseShow/checkHouseStatus", 1);
        backend.server.answer("/piece/merch/LeaseHandle/leaseRemain", 3);
        // Moves the shadow clock one second forward between the two taps on order_sign.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        click(a, R.id.order_sign);
        // The merchant side asks for the remaining e-sign count, and the answer 3 appears in the
        // dialog.
        backend.last("/piece/merch/LeaseHandle/leaseRemain");
        assertSignDialog(a, "电子签约(余3份)");
        inDialog(a, "df", R.id.fang_prilayout).performClick(); // e-signed lease
        Intent signing = shadowOf(a).getNextStartedActivity();
        assertEquals(AddClientActivity.class.getName(), signing.getComponent().getClassName());
        // The e-sign option starts the client step with signtype 1; the platform's paper option
        // gives 0.
        assertEquals(1, signing.getIntExtra("signtype", -1));
        backend.server.answer("/piece/merch/managerBase/ublist", JsonParser.parseString("[{\"id\":4,\"name\":\"李管家\"}]"));
        click(a, R.id.order_upmanage);
        backend.last("/piece/merch/managerBase/ublist");
        // Confirming before a steward is picked must toast 请选择人员.
        inDialog(a, "upmanage", R.id.yh_prompt_dialog_insure_tv).performClick();
        assertEquals("请选择人员", ShadowToast.getTextOfLatestToast());
        RecyclerView takers = (RecyclerView) inDialog(a, "upmanage", R.id.manage_rv);
        // measure(0, 0) is UNSPECIFIED on both axes; the 1000×1000 layout then gives row 0 a view
        // holder to click.
        takers.measure(0, 0);
        takers.layout(0, 0, 1000, 1000);
        takers.findViewHolderForAdapterPosition(0).itemView.performClick();
        inDialog(a, "upmanage", R.id.yh_prompt_dialog_insure_tv).performClick();
        // Steward id 4 from the ublist answer goes out as manager_id; the screen then closes and
        // toasts 修改成功.
        assertEquals("4", backend.last("/piece/merch/clewOrdersHandle/changeManager").fields.get("manager_id"));
        Backend.await(a::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aRecreatedOrderClosesItsStewardSearchAndOpensItAgain() throws Exception {
        backend.server.answer("/piece/merch/ClewOrdersHandle/detail", JsonParser.parseString(String.format(ORDER, 2)));
        backend.server.answer("/piece/merch/managerBase/ublist", JsonParser.parseString("[{\"id\":4,\"name\":\"李管家\"}]"));
        ActivityController<OrderDetailActivity> order = Robolectric.buildActivity(OrderDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class).putExtra("orderid", 9L)).setup();
        backend.last("/piece/merch/ClewOrdersHandle/detail");
        click(order.get(), R.id.order_upmanage);
        backend.last("/piece/merch/managerBase/ublist");
        // recreate rebuilds the activity; Backend.idle lets it settle before the check that no
        // fragment tagged upmanage came back.
        order.recreate();
        Backend.idle();
        assertEquals(null, order.get().getSupportFragmentManager().findFragmentByTag("upmanage"));
        // The reopened dialog must work: confirming with no steward picked gives the same toast.
        click(order.get(), R.id.order_upmanage);
        Backend.idle();
        inDialog(order.get(), "upmanage", R.id.yh_prompt_dialog_insure_tv).performClick();
        assertEquals("请选择人员", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anOrderThatDidNotLoadOpensNothing() throws Exception {
        // The detail answers JSON null, so the screen holds no order; taps on order_ding and
        // order_sign must then start no activity.
        backend.server.answer("/piece/plate/recommOrdersHandle/detail", JsonParser.parseString("null"));
        OrderPTDetailActivity a = open(OrderPTDetailActivity.class, new Intent().putExtra("orderid", 9L));
        backend.last("/piece/plate/recommOrdersHandle/detail");
        click(a, R.id.order_ding);
        click(a, R.id.order_sign);
        assertEquals(null, shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void platformOrder() throws Exception {
        backend.server.answer("/piece/plate/recommOrdersHandle/detail", JsonParser.parseString(String.format(ORDER, 3)));
        backend.server.answer("/piece/HouseShow/checkHouseStatus", 1);
        // An empty id from linfo is the case in which the paper option must open
        // AddJJMessActivity.
        backend.server.answer("/piece/plate/leaseHandle/linfo", JsonParser.parseString("{\"id\":\"\"}"));
        OrderPTDetailActivity a = open(OrderPTDetailActivity.class, new Intent().putExtra("orderid", 9L));
        backend.last("/piece/plate/recommOrdersHandle/detail");
        click(a, R.id.order_homesend);
        assertEquals("请先输入内容", ShadowToast.getTextOfLatestToast());
        click(a, R.id.order_sign);
        backend.last("/piece/HouseShow/checkHouseStatus");
        // The platform dialog shows the e-sign label with no count after it.
        assertSignDialog(a, "电子签约");
        inDialog(a, "df", R.id.fang_public).performClick(); // paper lease
        // The house id goes out under the dotted field name house.id.
        assertEquals("55", backend.last("/piece/plate/leaseHandle/linfo").fields.get("house.id"));
        Intent landlordStep = shadowOf(a).getNextStartedActivity();
        assertEquals(AddJJMessActivity.class.getName(), landlordStep.getComponent().getClassName());
        assertEquals(0, landlordStep.getIntExtra("signtype", -1));
        // The landlord step must get house id 55 inside a HomeMessBean, plus the order's customer
        // name.
        assertEquals("55", ((HomeMessBean) landlordStep.getSerializableExtra("housemess")).getHouseid());
        assertEquals("张三", landlordStep.getStringExtra("odername"));
    }
}
