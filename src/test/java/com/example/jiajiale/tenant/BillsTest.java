/*
 * Covers the tenant's bill screens, and the landlord's view of the same screens, against canned
 * replies held by the Stand rule. One test walks the house list, the unpaid and paid bill lists,
 * bill selection, the amount calculation, the pay-way dialog and the bank web page with its JS
 * result. A second test pays part of one bill from its detail screen. The last opens
 * MyBillActivity in landlord mode, where the requests go to landlord paths. Before each test the
 * user is reset with bank_status 2, which the pay screens accept as a bound card; the partial-pay
 * test lowers it to 0 to see the refusal.
 */
package com.example.jiajiale.tenant;

import static com.example.jiajiale.account.Backend.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.BackendStandIn;

import com.example.jiajiale.MyApplition;
import com.example.jiajiale.R;
import com.example.jiajiale.activity.BankHtmlActivity;
import com.example.jiajiale.activity.BillDetailActivity;
import com.example.jiajiale.activity.MyBillActivity;
import com.example.jiajiale.activity.PayResultActivity;
import com.example.jiajiale.bean.UserBean;

import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** My bills by house and period, paying them, the landlord's bills. */
@RunWith(RobolectricTestRunner.class)
public class BillsTest {
    @Rule
    public Stand stand = new Stand();

    /**
     * One period's reply, shared by the tenant and landlord tests: payable bill 31 for 1500. Its
     * id is what the later selection and detail requests carry.
     */
    private final Map<String, Object> bills = Map.of("period_current", "2026-12", "period_all", List.of("2026-11", "2026-12"),
            "list", List.of(Map.of("id", 31, "bills_type_name", "房租", "actual_amount", "1500", "can_pay", true, "payee", "安家公司")));

    @Before
    public void bankBound() {
        MyApplition.userBean = new UserBean();
        MyApplition.userBean.setBank_status(2);
    }

    /**
     * Returns the first row of a RecyclerView. It throws when the list is empty or not laid out,
     * because the view holder is then null.
     */
    private static View row(Activity a, int list) {
        RecyclerView rv = a.findViewById(list);
        return rv.findViewHolderForAdapterPosition(0).itemView;
    }

    @Test
    public void tenantPaysAnUnpaidBillByBankCard() throws Exception {
        // The screen opens on the first house, so house_id 9 is what the bill requests send. Only
        // that house has online_payment true.
        stand.server.answer("/piece/BillsProce/myHouse", List.of(Map.of("house_id", 9, "house_info", "幸福里3号", "online_payment", true),
                Map.of("house_id", 10, "house_info", "和平路5号")));
        stand.server.answer("/piece/BillsProce/myBills", bills);
        stand.server.answer("/piece/PaymentHandle/calculateAmount", Map.of("total_str", "1500.00", "company", "安家公司"));
        stand.server.answer("/piece/PaymentHandle/toPayByBank", "https://bank.example/pay?b=31");
        MyBillActivity a = Robolectric.buildActivity(MyBillActivity.class).setup().get();
        // Unpaid bills (status 0) are fetched first and paid ones (status 1) second, each as its
        // own myBills request.
        BackendStandIn.Request unpaid = stand.sent("/piece/BillsProce/myBills", 1);
        assertEquals("9", unpaid.fields.get("house_id"));
        assertEquals("0", unpaid.fields.get("status"));
        assertEquals("1", stand.sent("/piece/BillsProce/myBills", 2).fields.get("status"));
        assertEquals("幸福里3号", ((TextView) a.findViewById(R.id.mybill_housename)).getText().toString());
        assertEquals("2026-12", ((TextView) a.findViewById(R.id.mubill_data_tv)).getText().toString());
        // bill_otherpay is expected to be visible for house 9, whose reply sets online_payment.
        assertEquals(View.VISIBLE, a.findViewById(R.id.bill_otherpay).getVisibility());

        click(a.findViewById(R.id.paybotton_tv));
        // Pressing pay with no bill selected is refused with a toast.
        assertEquals("请选择支付账单", ShadowToast.getTextOfLatestToast());
        // Ticking the row's check layout sends bill 31's id to calculateAmount. The returned
        // total_str, 1500.00, is shown unchanged as the total.
        click(row(a, R.id.nopay_rv).findViewById(R.id.allcheck_layout));
        assertEquals("31", stand.sent("/piece/PaymentHandle/calculateAmount", 1).fields.get("bills_ids"));
        assertEquals("1500.00", ((TextView) a.findViewById(R.id.mybill_allmoney_tv)).getText().toString());
        click(a.findViewById(R.id.paybotton_tv));
        // Pressing pay asks for the amount again, as the second calculateAmount request, and opens
        // the pay-way dialog that payWay looks up.
        stand.sent("/piece/PaymentHandle/calculateAmount", 2);
        click(ReserveTest.payWay(a, R.id.paytype_bank));
        // Choosing bank card posts the selected ids and starts the bank page, with the returned
        // URL as the bankurl extra.
        assertEquals("31", stand.sent("/piece/PaymentHandle/toPayByBank", 1).fields.get("bills_ids"));
        Intent bank = shadowOf(a).getNextStartedActivity();
        assertEquals("https://bank.example/pay?b=31", bank.getStringExtra("bankurl"));

        // the bank page reports success through its JS bridge; the result page closes it
        ActivityController<BankHtmlActivity> page = Robolectric.buildActivity(BankHtmlActivity.class, bank).setup();
        // PayJsBridge is an inner class, so it is created on the page instance. A success JSON
        // starts PayResultActivity, and an OK result coming back from it makes the bank page
        // finish.
        page.get().new PayJsBridge().takeResult("{\"success\":true}");
        Intent result = shadowOf(page.get()).getNextStartedActivity();
        assertEquals(PayResultActivity.class.getName(), result.getComponent().getClassName());
        shadowOf(page.get()).receiveResult(result, Activity.RESULT_OK, new Intent());
        assertTrue(page.get().isFinishing());
    }

    @Test
    public void partOfABillIsPaidFromItsDetail() throws Exception {
        stand.server.answer("/piece/BillsProce/billsDetail", Map.of("bills_type_name", "房租", "actual_amount", "1500", "status", 0,
                "can_pay", true, "split_amount", 500));
        stand.server.answer("/piece/PaymentHandle/calculateAmountPartial", Map.of("total_str", "500.00", "company", "安家公司"));
        stand.server.answer("/piece/PaymentHandle/toPayByBankPartial", "https://bank.example/pay?part=31");
        // ispays true with bill 31 opens the detail in payable form; status 0 in the reply is
        // shown as unpaid.
        Intent open = new Intent().putExtra("billid", 31L).putExtra("ispays", true);
        BillDetailActivity a = Robolectric.buildActivity(BillDetailActivity.class, open).setup().get();
        assertEquals("31", stand.sent("/piece/BillsProce/billsDetail", 1).fields.get("bills_id"));
        assertEquals("未付款", ((TextView) a.findViewById(R.id.billdetail_paytype_tv)).getText().toString());
        // The split button asks for bill 31's partial amount, and the pay-way dialog must then be
        // open for payWay to find.
        click(a.findViewById(R.id.split_yes_money));
        assertEquals("31", stand.sent("/piece/PaymentHandle/calculateAmountPartial", 1).fields.get("bills_id"));
        // With bank_status 0 the bank choice is refused with the bind-card toast. After raising it
        // back to 2, the same choice goes through to toPayByBankPartial.
        MyApplition.userBean.setBank_status(0);
        click(ReserveTest.payWay(a, R.id.paytype_bank));
        assertEquals("您还没有绑定银行卡", ShadowToast.getTextOfLatestToast());
        MyApplition.userBean.setBank_status(2);
        click(ReserveTest.payWay(a, R.id.paytype_bank));
        stand.sent("/piece/PaymentHandle/toPayByBankPartial", 1);
        assertEquals("https://bank.example/pay?part=31", shadowOf(a).getNextStartedActivity().getStringExtra("bankurl"));
    }

    @Test
    public void landlordBillsOfALightTrustHouse() throws Exception {
        // Requests are found by exact path, so the differing case in lightTrustHandle, billsProce
        // and BillsProce must match the screen's paths character for character.
        stand.server.answer("/piece/landlord/lightTrustHandle/myHouse", List.of(Map.of("house_id", 12, "house_info", "幸福里3号", "contract_type", 2)));
        stand.server.answer("/piece/landlord/billsProce/myBills", bills);
        stand.server.answer("/piece/landlord/BillsProce/billsDetail", Map.of("bills_type_name", "房租", "status", 1));
        // island true puts the screen in landlord mode. The bill request then carries house_id 12
        // from the only house.
        MyBillActivity a = Robolectric.buildActivity(MyBillActivity.class, new Intent().putExtra("island", true)).setup().get();
        assertEquals("12", stand.sent("/piece/landlord/billsProce/myBills", 1).fields.get("house_id"));
        // Tapping the row opens the detail for bill 31 through the landlord detail path, and
        // status 1 there is shown as paid.
        click(row(a, R.id.nopay_rv));
        Intent detail = shadowOf(a).getNextStartedActivity();
        BillDetailActivity d = Robolectric.buildActivity(BillDetailActivity.class, detail).setup().get();
        assertEquals("31", stand.sent("/piece/landlord/BillsProce/billsDetail", 1).fields.get("bills_id"));
        assertEquals("已付款", ((TextView) d.findViewById(R.id.billdetail_paytype_tv)).getText().toString());
    }
}
