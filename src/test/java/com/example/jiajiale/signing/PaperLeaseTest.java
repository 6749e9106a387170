/*
 * Drives a paper lease signing from start to finish under Robolectric. The client form
 * (AddClientActivity) is opened from an order, a region is picked in StateListActivity and handed
 * back as an activity result, and then the SignActivity form is filled and submitted. The Desk
 * rule's server is given canned replies per path before the screens start, and is later asked for
 * the requests they sent. Each assertion reads a toast, a view's text or a request field.
 * Validation is checked by submitting before the required fields are filled and reading the toast
 * that comes back.
 */
package com.example.jiajiale.signing;

import static com.example.jiajiale.account.Backend.type;
import static com.example.jiajiale.signing.Desk.click;
import static com.example.jiajiale.signing.Desk.next;
import static com.example.jiajiale.signing.Desk.pickMonths;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.BackendStandIn;

import com.example.jiajiale.MyApplition;
import com.example.jiajiale.R;
import com.example.jiajiale.activity.AddClientActivity;
import com.example.jiajiale.activity.SignActivity;
import com.example.jiajiale.activity.StateListActivity;
import com.example.jiajiale.bean.UserBean;

import java.util.List;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A merchant signs a paper lease for the tenant of an order. */
@RunWith(RobolectricTestRunner.class)
public class PaperLeaseTest {
    @Rule
    public Desk desk = new Desk();

    /** AddClientActivity as OrderDetailActivity starts it, signtype 0 (paper). */
    static Intent order(int signType) {
        // The extras mirror an order: houseid 9 and orderid 7 come back as lease.house.id and
        // orders_id, and signType comes back as lease.lease_type. Changing any of them means
        // changing those asserts too.
        return new Intent().putExtra("housetitle", "幸福里3号").putExtra("houselabel", "近地铁,精装")
                .putExtra("houseprice", "2500").putExtra("houseid", 9L).putExtra("orderid", 7L)
                .putExtra("isstatus", true).putExtra("signtype", signType).putExtra("isall", false)
                .putExtra("odersex", "女").putExtra("oderphone", "13800000000").putExtra("isidcard", false);
    }

    static void answerConfig(Desk desk) {
        // The rent range 1000–3000 is what rejects 3500 below, and charge_onmonthday 5 is echoed
        // into the add request as lease.charge_onmonthday.
        desk.server.answer("/piece/merch/houseConfProce/getConf", Map.of("rent_type", 2, "rent_min", 1000, "rent_max", 3000,
                "mortgage", "1,2", "payfor_once", "1,3", "charge_type", 1, "charge_onmonthday", 5));
        desk.server.answer("/common/BillsTypeShow/list", List.of());
    }

    /** Start date typed as the date picker writes it, then the one-year preset. */
    static void oneYearFrom(Activity a, int startView, String start) throws InterruptedException {
        type(a, startView, start);
        RecyclerView presets = a.findViewById(R.id.sing_seletime_rv);
        // Adapter position 3 of the preset list is the one-year option. From 2026-01-01 it yields
        // an end of 2026-12-31, one year on less a day, as the caller asserts.
        presets.findViewHolderForAdapterPosition(3).itemView.performClick();
    }

    @Test
    public void paperLeaseReachesTheMerchantEndpoint() throws Exception {
        // A fresh UserBean so the screens see no user state left over from another test.
        MyApplition.userBean = new UserBean();
        answerConfig(desk);
        AddClientActivity client = Robolectric.buildActivity(AddClientActivity.class, order(0)).setup().get();
        click(client, R.id.confirm_btn);
        // Submitting with nothing filled must stop at the missing-information toast.
        assertEquals("有未填信息", ShadowToast.getTextOfLatestToast());
        type(client, R.id.username_edit, "张三");
        click(client, R.id.region_rel);
        // next returns the intent the client screen started, and that same intent is passed back
        // to receiveResult as the request it answers.
        Intent pick = next(client);
        StateListActivity regions = Robolectric.buildActivity(StateListActivity.class, pick).setup().get();
        ((ListView) regions.findViewById(R.id.listaa)).performItemClick(null, 1, 0);
        assertTrue(regions.isFinishing());
        shadowOf(client).receiveResult(pick, shadowOf(regions).getResultCode(), shadowOf(regions).getResultIntent());
        assertEquals("澳大利亚", ((TextView) client.findViewById(R.id.region_text)).getText().toString());
        click(client, R.id.confirm_btn);
        // The second submit, now with name and region, must open SignActivity.
        Intent form = next(client);
        assertEquals(SignActivity.class.getName(), form.getComponent().getClassName());

        SignActivity sign = Robolectric.buildActivity(SignActivity.class, form).setup().get();
        // The config request must already have been sent when the form opened, before any field is
        // touched.
        desk.sent("/piece/merch/houseConfProce/getConf", 1);
        click(sign, R.id.sign_success);
        // The first validation fires on the missing start date, ahead of any rent check.
        assertEquals("租约起始不完整", ShadowToast.getTextOfLatestToast());
        oneYearFrom(sign, R.id.sing_rent_startdate, "2026-01-01");
        assertEquals("2026-12-31", ((TextView) sign.findViewById(R.id.sing_rent_enddate_view)).getText().toString());
        type(sign, R.id.sing_rentedit, "3500");
        click(sign, R.id.sign_success);
        // 3500 is above rent_max 3000 from the config, so it is refused, and the toast prints the
        // bounds as doubles. 2500 then falls inside the range.
        assertEquals("租金只能在1000.0--3000.0之间", ShadowToast.getTextOfLatestToast());
        type(sign, R.id.sing_rentedit, "2500");
        // The add request shows what this choice produced: mortgage 2 and mort_price 5000.0, which
        // is 2 × 2500 rent.
        pickMonths(sign, R.id.sing_rent_mortgageview, 1, 0);
        type(sign, R.id.sign_billtime_tv, "2026-01");
        click(sign, R.id.sign_success);

        // A valid submit first checks the tenancy for order 7, then posts the lease. Every field
        // arrives as a string, and prices are formatted as doubles, so 2500 becomes 2500.0.
        assertEquals("7", desk.sent("/piece/LeaseHandle/checkTenancy", 1).fields.get("orders_id"));
        BackendStandIn.Request add = desk.sent("/piece/merch/LeaseHandle/add", 1);
        assertEquals("张三", add.fields.get("lease.customs_name"));
        assertEquals("女", add.fields.get("lease.customs_sex"));
        assertEquals("澳大利亚", add.fields.get("lease.customs_region"));
        assertEquals("0", add.fields.get("lease.lease_type"));
        assertEquals("9", add.fields.get("lease.house.id"));
        assertEquals("2500.0", add.fields.get("lease.rent_price"));
        assertEquals("5000.0", add.fields.get("lease.mort_price"));
        assertEquals("2", add.fields.get("lease.mortgage"));
        assertEquals("2026-12-31", add.fields.get("lease.rent_end"));
        assertEquals("5", add.fields.get("lease.charge_onmonthday"));
        assertEquals("签约成功", ShadowToast.getTextOfLatestToast());
        // Finishing with RESULT_OK is how the caller learns the lease was created.
        assertTrue(sign.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(sign).getResultCode());
    }
}
