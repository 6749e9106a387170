/*
 * Checks the reservation deposit flow. MyLookActivity's list opens ReserveHomeDetailActivity,
 * whose pay button fetches the amount and shows a pay-way dialog tagged payFragment. The bank
 * choice then either refuses an unbound card, or requests a bank URL and opens BankHtmlActivity.
 * Two more tests cover the lifecycle. After recreate, the details are fetched again and no pay
 * dialog survives. After pause and resume with the paysuccess preference set, the details are
 * fetched again and the pay button hides once the reply's stage is 1. payWay is shared with
 * BillsTest to reach the buttons inside that dialog.
 */
package com.example.jiajiale.tenant;

import static com.example.jiajiale.account.Backend.click;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import backend.BackendStandIn;

import com.example.jiajiale.MyApplition;
import com.example.jiajiale.R;
import com.example.jiajiale.activity.BankHtmlActivity;
import com.example.jiajiale.activity.MyLookActivity;
import com.example.jiajiale.activity.ReserveHomeDetailActivity;
import com.example.jiajiale.bean.UserBean;

import java.util.List;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** My house reservations, paying the deposit. */
@RunWith(RobolectricTestRunner.class)
public class ReserveTest {
    @Rule
    public Stand stand = new Stand();

    @Test
    public void reservationDepositIsPaidByBankCard() throws Exception {
        // orders_id 7 and source 1 from this row reappear in the details request.
        stand.server.answer("/piece/destineHouseHandle/list", List.of(Map.of("orders_id", 7, "source", 1, "house_info", "幸福里3号")));
        stand.server.answer("/piece/destineHouseHandle/details", Map.of("house_info", "幸福里3号", "stage", 0, "deposit_type", 1, "deposit", "500"));
        stand.server.answer("/piece/destineHouseHandle/calculateAmount", Map.of("total_str", "500.00", "company", "安家公司"));
        stand.server.answer("/piece/destineHouseHandle/toPayByBank", "https://bank.example/pay?o=7");
        // A fresh UserBean leaves bank_status unset, and the bank choice is expected to treat that
        // as no bound card.
        MyApplition.userBean = new UserBean();

        MyLookActivity look = Robolectric.buildActivity(MyLookActivity.class).setup().get();
        stand.sent("/piece/destineHouseHandle/list", 1);
        RecyclerView rv = look.findViewById(R.id.look_rv);
        click(rv.findViewHolderForAdapterPosition(0).itemView);
        Intent next = shadowOf(look).getNextStartedActivity();

        ReserveHomeDetailActivity a = Robolectric.buildActivity(ReserveHomeDetailActivity.class, next).setup().get();
        BackendStandIn.Request detail = stand.sent("/piece/destineHouseHandle/details", 1);
        assertEquals("7", detail.fields.get("orders_id"));
        assertEquals("1", detail.fields.get("source"));
        assertEquals("待支付", ((TextView) a.findViewById(R.id.reservehome_type)).getText().toString());

        // Pressing pay sends the first amount request and opens the pay-way dialog.
        click(a.findViewById(R.id.reservehome_push));
        stand.sent("/piece/destineHouseHandle/calculateAmount", 1);
        click(payWay(a, R.id.paytype_bank));
        assertEquals("您还没有绑定银行卡", ShadowToast.getTextOfLatestToast());

        // With the card bound, pay is pressed again. Each press makes its own calculateAmount
        // request, so this one is number 2.
        MyApplition.userBean.setBank_status(2);
        click(a.findViewById(R.id.reservehome_push));
        stand.sent("/piece/destineHouseHandle/calculateAmount", 2);
        click(payWay(a, R.id.paytype_bank));
        stand.sent("/piece/destineHouseHandle/toPayByBank", 1);
        Intent bank = shadowOf(a).getNextStartedActivity();
        assertEquals(BankHtmlActivity.class.getName(), bank.getComponent().getClassName());
        assertEquals("https://bank.example/pay?o=7", bank.getStringExtra("bankurl"));
    }

    @Test
    public void aRecreatedReservationClosesItsPayWaysAndOffersThemAgain() throws Exception {
        stand.server.answer("/piece/destineHouseHandle/details", Map.of("house_info", "幸福里3号", "stage", 0, "deposit_type", 1, "deposit", "500"));
        stand.server.answer("/piece/destineHouseHandle/calculateAmount", Map.of("total_str", "500.00", "company", "安家公司"));
        MyApplition.userBean = new UserBean();
        ActivityController<ReserveHomeDetailActivity> screen = Robolectric.buildActivity(ReserveHomeDetailActivity.class,
                new Intent().putExtra("orderid", 7L).putExtra("sourse", 1)).setup();
        stand.sent("/piece/destineHouseHandle/details", 1);
        click(screen.get().findViewById(R.id.reservehome_push));
        stand.sent("/piece/destineHouseHandle/calculateAmount", 1);
        // recreate replaces the activity with a new instance. That instance requests the details
        // again (request 2) and must not carry the earlier pay dialog over.
        screen.recreate();
        stand.sent("/piece/destineHouseHandle/details", 2);
        assertEquals(null, screen.get().getSupportFragmentManager().findFragmentByTag("payFragment"));
        // Pressing pay on the new instance opens the dialog again, and the bank choice still
        // checks the card.
        click(screen.get().findViewById(R.id.reservehome_push));
        stand.sent("/piece/destineHouseHandle/calculateAmount", 2);
        click(payWay(screen.get(), R.id.paytype_bank));
        assertEquals("您还没有绑定银行卡", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPaidDepositIsNotOfferedAgain() throws Exception {
        String details = "/piece/destineHouseHandle/details";
        // With stage 0 the pay button is shown.
        stand.server.answer(details, Map.of("house_info", "幸福里3号", "stage", 0, "deposit_type", 1, "deposit", "500"));
        org.robolectric.android.controller.ActivityController<ReserveHomeDetailActivity> c = Robolectric.buildActivity(
                ReserveHomeDetailActivity.class, new Intent().putExtra("orderid", 7L).putExtra("sourse", 1)).setup();
        stand.sent(details, 1);
        assertEquals(android.view.View.VISIBLE, c.get().findViewById(R.id.reservehome_push).getVisibility());
        // The reply is swapped before resuming, so the reload sees stage 1.
        stand.server.answer(details, Map.of("house_info", "幸福里3号", "stage", 1, "deposit_type", 1, "deposit", "500"));
        // The test expects this flag, as set after a payment, to make the resumed screen reload
        // the details.
        MyApplition.prefs.put("paysuccess", true); // back from paying
        c.pause().resume();
        stand.sent(details, 2);
        assertEquals(android.view.View.GONE, c.get().findViewById(R.id.reservehome_push).getVisibility());
    }

    /**
     * Finds the pay-way DialogFragment by its payFragment tag and looks the button up inside its
     * dialog. It throws when no such fragment or dialog exists, so callers press the screen's pay
     * button first.
     */
    static android.view.View payWay(androidx.fragment.app.FragmentActivity a, int id) {
        DialogFragment d = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("payFragment");
        return d.getDialog().findViewById(id);
    }
}
