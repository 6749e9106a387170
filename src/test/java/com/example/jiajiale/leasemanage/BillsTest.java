/*
 * Drives the staff bill screens of a lease against canned replies: the add-bill form in its normal
 * and custom modes, the write-off form and the notes editor of a bill's detail. addBill sets the
 * payer list and bill types, opens the form for lease 7, and keeps its controller in form so a
 * test can recreate the activity. Pickers and alerts are answered with tap, which presses the
 * named button in the topmost dialog and then runs the main looper.
 */
package com.example.jiajiale.leasemanage;

import static com.example.jiajiale.account.Backend.click;
import static com.example.jiajiale.leasemanage.Desk.tap;
import static com.example.jiajiale.account.Backend.type;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import backend.BackendStandIn;

import com.example.jiajiale.R;
import com.example.jiajiale.account.Backend;
import com.example.jiajiale.activity.AddBillActivity;
import com.example.jiajiale.activity.DissBillActivity;
import com.example.jiajiale.activity.ManageBillDetailActivity;
import com.example.jiajiale.dialog.PayUserDialogFragment;
import com.google.gson.JsonParser;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A lease's bills for staff: adding one, writing bills off and changing one. */
@RunWith(RobolectricTestRunner.class)
public class BillsTest {
    @Rule
    public Backend backend = new Backend();

    /** The add-bill form of lease 7 in the given mode, its payers and bill types loaded. */
    private AddBillActivity addBill(String mode) throws InterruptedException {
        // Each payer has a display name and an encrypt value. The add request later carries the
        // encrypt values b1 and u1 as payer and payee, not the names.
        backend.server.answer("/piece/merch/billsProce/jyobjs", JsonParser.parseString(
                "[{\"str\":\"张三\",\"encrypt\":\"u1\",\"type\":\"u\"},{\"str\":\"李四\",\"encrypt\":\"b1\",\"type\":\"b\"}]"));
        // There is one group with one child, so the type picker's default confirms 水费 with id 3.
        backend.server.answer("/common/BillsTypeShow/list", JsonParser.parseString("[{\"name\":\"杂费\",\"childs\":[{\"id\":3,\"name\":\"水费\"}]}]"));
        form = Robolectric.buildActivity(AddBillActivity.class, new Intent().putExtra("leaseid", "7")
                .putExtra("toptitle", mode).putExtra("homename", "幸福里3号")).setup();
        backend.last("/common/BillsTypeShow/list");
        return form.get();
    }

    /**
     * Held in a field so that after recreate a test reaches the new activity instance through
     * form.get().
     */
    private ActivityController<AddBillActivity> form;

    @Test
    public void addsABillBetweenTheChosenPayerAndPayee() throws Exception {
        AddBillActivity a = addBill("添加账单");
        assertEquals("7", backend.last("/piece/merch/billsProce/jyobjs").fields.get("lease_id"));

        click(a, R.id.addbill_payuserlayout); // the landlord pays, so the tenant is paid
        // The payer picker is a dialog fragment tagged moreFragment. Picking 李四 here makes b1 the
        // payer and u1 the payee in the request below.
        PayUserDialogFragment users = (PayUserDialogFragment) a.getSupportFragmentManager().findFragmentByTag("moreFragment");
        Backend.withText(users.getView(), "李四").performClick();
        // Submitting without a bill type is refused first.
        click(a, R.id.addbill_push);
        assertEquals("请选择账单类型", ShadowToast.getTextOfLatestToast());
        click(a, R.id.addbill_putlayout);
        // Each picker is confirmed at its default.
        tap("确定");
        type(a, R.id.addbill_putmoney, "50");
        click(a, R.id.addbill_paylayout);
        tap("确定");
        click(a, R.id.addbill_push);
        BackendStandIn.Request sent = backend.last("/piece/merch/billsProce/add");
        assertEquals("3", sent.fields.get("bills_type.id"));
        assertEquals("50", sent.fields.get("amount"));
        assertEquals("b1", sent.fields.get("payer"));
        assertEquals("u1", sent.fields.get("payee"));
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
    }

    @Test
    public void aRecreatedFormClosesItsPayerPickerAndOpensItAgain() throws Exception {
        addBill("添加账单");
        click(form.get(), R.id.addbill_payuserlayout);
        // Recreating while the picker is open must leave no moreFragment behind. The new form must
        // still fill the payer field from a freshly opened picker.
        form.recreate();
        // The recreated form requests its bill types again.
        backend.last("/common/BillsTypeShow/list");
        assertEquals(null, form.get().getSupportFragmentManager().findFragmentByTag("moreFragment"));
        click(form.get(), R.id.addbill_payuserlayout);
        PayUserDialogFragment users = (PayUserDialogFragment) form.get().getSupportFragmentManager().findFragmentByTag("moreFragment");
        Backend.withText(users.getView(), "李四").performClick();
        assertEquals("李四", ((TextView) form.get().findViewById(R.id.addbill_payuser)).getText().toString());
    }

    @Test
    public void aCustomBillIsDueOnTheTwentiethOfEachMonth() throws Exception {
        AddBillActivity a = addBill("自定义");
        backend.last("/piece/merch/billsProce/jyobjs");
        click(a, R.id.addbill_payuserlayout);
        PayUserDialogFragment users = (PayUserDialogFragment) a.getSupportFragmentManager().findFragmentByTag("moreFragment");
        Backend.withText(users.getView(), "李四").performClick();
        click(a, R.id.addbill_putlayout);
        tap("确定");
        type(a, R.id.addbill_putmoney, "50");
        // The pickers behind add_creatbegin, add_creatover and add_paynumber are each confirmed at
        // their defaults.
        click(a, R.id.add_creatbegin);
        tap("确定");
        click(a, R.id.add_creatover);
        tap("确定");
        click(a, R.id.add_paynumber);
        tap("确定");
        click(a, R.id.add_rightlayout);
        // The day wheel is zero-based: value 19 becomes charge_num 20, the twentieth.
        Desk.first(ShadowDialog.getLatestDialog().getWindow().getDecorView(), com.contrarywind.view.WheelView.class).setValue(19);
        tap("确定");
        click(a, R.id.addbill_push);
        // In custom mode the form posts to addPeriodicBill, with charge_type 1 read just below.
        assertEquals("20", backend.last("/piece/merch/billsProce/addPeriodicBill").fields.get("charge_num"));
        assertEquals("1", backend.last("/piece/merch/billsProce/addPeriodicBill").fields.get("charge_type"));
    }

    @Test
    public void writesTwoBillsOffForTheirTotal() throws Exception {
        // Two bill ids with their count, total and names, in the same extras BillManageActivity
        // passes on. The request check covers only the ids and the total.
        DissBillActivity a = Robolectric.buildActivity(DissBillActivity.class, new Intent().putExtra("billids", "3,4")
                .putExtra("billnumber", 2).putExtra("homeprice", "200.00").putExtra("homemess", "水费,电费")).setup().get();
        click(a, R.id.dissbill_push);
        // Submitting before a collection channel is chosen is refused.
        assertEquals("请选择收款渠道", ShadowToast.getTextOfLatestToast());
        click(a, R.id.dissbill_putlayout);
        tap("确定");
        click(a, R.id.dissbill_paylayout);
        tap("确定");
        click(a, R.id.dissbill_push);
        BackendStandIn.Request sent = backend.last("/piece/merch/billsProce/proofs");
        assertEquals("3,4", sent.fields.get("bills_ids"));
        // The default channel is sent as collect_type 1, and the amount is the homeprice extra
        // unchanged.
        assertEquals("1", sent.fields.get("collect_type"));
        assertEquals("200.00", sent.fields.get("collect_amount"));
        assertEquals("核销成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void changesTheNotesOfABill() throws Exception {
        backend.server.answer("/piece/merch/billsProce/detail", JsonParser.parseString("{\"bills_type_name\":\"水费\",\"amount\":\"50\"}"));
        ManageBillDetailActivity a = Robolectric.buildActivity(ManageBillDetailActivity.class,
                new Intent().putExtra("billid", 9L).putExtra("housename", "幸福里3号")).setup().get();
        // The long bill id 9 is sent as text.
        assertEquals("9", backend.last("/piece/merch/billsProce/detail").fields.get("bills_id"));
        assertEquals("水费", ((TextView) a.findViewById(R.id.billdetail_type)).getText().toString());

        click(a, R.id.billdetail_editnotes);
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The looper is run after the click so the toast is there to read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请输入备注", ShadowToast.getTextOfLatestToast());
        click(a, R.id.billdetail_editnotes);
        ask = ShadowAlertDialog.getLatestAlertDialog();
        // The notes field is the first EditText in the alert's window.
        Desk.first(ask.getWindow().getDecorView(), EditText.class).setText("已沟通");
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        BackendStandIn.Request sent = backend.last("/piece/merch/billsProce/edit");
        assertEquals("9", sent.fields.get("bills_id"));
        assertEquals("已沟通", sent.fields.get("notes"));
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // RESULT_OK tells the caller the bill was changed.
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
    }
}
