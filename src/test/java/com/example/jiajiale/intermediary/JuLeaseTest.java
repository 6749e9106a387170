/*
 * Drives the two platform lease forms, the paper one and the e-signed one, plus the landlord
 * dialog against canned backend replies, and checks the fields each request carries. answers
 * resets the user and sets the house config and bill type replies before every test. form builds
 * the starting intent that both lease tests share, and fillTerms fills dates, rent and deposit the
 * same way on either form. The paper test also runs the bank list screen and feeds its result
 * back, while the e-sign test stops at the bill preview it opens. find searches a dialog's view
 * tree where no id is at hand.
 */
package com.example.jiajiale.intermediary;

import static com.example.jiajiale.account.Backend.click;
import static com.example.jiajiale.account.Backend.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import backend.BackendStandIn;

import com.example.jiajiale.MyApplition;
import com.example.jiajiale.R;
import com.example.jiajiale.account.Backend;
import com.example.jiajiale.activity.BankSortActivity;
import com.example.jiajiale.activity.BillLookActivity;
import com.example.jiajiale.activity.JuElectrSignActivity;
import com.example.jiajiale.activity.JuSignActivity;
import com.example.jiajiale.dialog.FdDialogFragment;
import com.example.jiajiale.bean.FdMessBean;
import com.example.jiajiale.bean.FdUserBean;
import com.example.jiajiale.bean.HomeMessBean;
import com.example.jiajiale.bean.UserBean;
import com.google.gson.Gson;

import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A platform (居间) lease between a landlord and a tenant, on paper and e-signed; adding a landlord. */
@RunWith(RobolectricTestRunner.class)
public class JuLeaseTest {
    @Rule
    public Backend backend = new Backend();

    @Before
    public void answers() {
        // Each test starts from a blank user, so a user left in the static field by an earlier
        // test does not carry over; the light-trust test replaces it with its own.
        MyApplition.userBean = new UserBean();
        // The charge day 5 given here is the lease.charge_onmonthday that the e-sign test later
        // finds in the bill preview request.
        backend.server.answer("/piece/plate/houseConfProce/getConf", Map.of("mortgage", "1,2", "payfor_once", "1,3",
                "charge_type", 1, "charge_onmonthday", 5));
        backend.server.answer("/common/BillsTypeShow/list", List.of());
    }

    /** The extras AddJJClientMessActivity starts either lease form with. */
    static Intent form(Class<?> screen) {
        // Landlord 李四 with id 33 comes in as usermess and tenant 张三 as clientmess. The paper test
        // expects landlord.id 33 and customs_name 张三, so swapping the two extras would fail it.
        // branchid 4 reappears as branch_id in the add request.
        Gson gson = new Gson();
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("isall", false)
                .putExtra("usermess", gson.fromJson("{id:'33',username:'李四',sex:'男',phone:'13900000000',papercode:'110105198001011234',state:'中国',address:'西安'}", FdUserBean.class))
                .putExtra("clientmess", gson.fromJson("{username:'张三',sex:'女',phone:'13800000000',papercode:'110105199001011232',state:'中国',address:'北京'}", FdUserBean.class))
                .putExtra("housemess", gson.fromJson("{houseid:'9',title:'幸福里3号',branchid:'4'}", HomeMessBean.class));
    }

    /** Dates (start as the date picker writes it, then the one-year preset), rent, 2 months' deposit. */
    void fillTerms(Activity a) throws Exception {
        // The form requests its config when it opens, and this read comes before any field is
        // touched.
        backend.last("/piece/plate/houseConfProce/getConf");
        // Submitting before a start date exists must be refused with the incomplete-start toast.
        click(a, R.id.sign_success);
        assertEquals("租约起始不完整", ShadowToast.getTextOfLatestToast());
        // The start date is typed into its text view directly. The preset at adapter position 3 is
        // then tapped, which gives the rent_end of 2026-12-31 checked in the paper test.
        type(a, R.id.sign_startdate_tv, "2026-01-01");
        ((RecyclerView) a.findViewById(R.id.sing_seletime_rv)).findViewHolderForAdapterPosition(3).itemView.performClick();
        type(a, R.id.sign_rentcount, "2500");
        // In the deposit popup, wheel value 1 with rent 2500 yields a mort_price of 5000.0, two
        // months' rent.
        click(a, R.id.sign_mortgagetype_tv);
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((NumberPicker) popup.findViewById(R.id.wheelview)).setValue(1);
        popup.findViewById(R.id.cash_ok_tv).performClick();
    }

    @Test
    public void paperLeaseSendsLandlordAndBank() throws Exception {
        // Two banks are offered so that picking row 1 shows that the bank's name, 工商银行, is sent as
        // payee_bank rather than its id.
        backend.server.answer("/common/BankShow/list", List.of(Map.of("id", 1, "name", "中国银行"), Map.of("id", 2, "name", "工商银行")));
        JuSignActivity sign = Robolectric.buildActivity(JuSignActivity.class, form(JuSignActivity.class)).setup().get();
        fillTerms(sign);
        type(sign, R.id.sign_billtime_tv, "2026-01");
        // The payment type wheel is found by type in the dialog window, since no id is used.
        // Setting value 3 comes out as payment_type 4 in the request.
        click(sign, R.id.sign_paytype_layout);
        ViewGroup picker = (ViewGroup) ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((NumberPicker) find(picker, NumberPicker.class, null)).setValue(3);
        find(picker, TextView.class, "确定").performClick();
        type(sign, R.id.sign_payeename_edit, "李四");
        type(sign, R.id.sign_payeeaccount_edit, "6222020000000000");
        click(sign, R.id.sign_banktype_layout);
        // The bank button's intent is captured and the bank screen is built from it by hand.
        // Robolectric does not start it, and its result is later delivered back to the form with
        // receiveResult.
        Intent pick = shadowOf(sign).getNextStartedActivity();
        BankSortActivity banks = Robolectric.buildActivity(BankSortActivity.class, pick).setup().get();
        backend.last("/common/BankShow/list");
        ((ListView) banks.findViewById(R.id.listaa)).performItemClick(null, 1, 0);
        // Tapping a bank row finishes the bank screen straight away, leaving a result to pass
        // back.
        assertTrue(banks.isFinishing());
        shadowOf(sign).receiveResult(pick, shadowOf(banks).getResultCode(), shadowOf(banks).getResultIntent());
        click(sign, R.id.sign_success);

        // The tenancy check must have been sent as well as the add request that is read next.
        backend.last("/piece/LeaseHandle/checkTenancy");
        BackendStandIn.Request add = backend.last("/piece/plate/LeaseHandle/add");
        assertEquals("33", add.fields.get("landlord.id"));
        assertEquals("张三", add.fields.get("lease.customs_name"));
        // Two months' deposit on rent 2500 is sent as the double 5000.0.
        assertEquals("5000.0", add.fields.get("lease.mort_price"));
        // 2026-01-01 plus the tapped preset ends on 2026-12-31.
        assertEquals("2026-12-31", add.fields.get("lease.rent_end"));
        assertEquals("4", add.fields.get("lease.payment_type"));
        assertEquals("工商银行", add.fields.get("lease.payee_bank"));
        assertEquals("4", add.fields.get("branch_id"));
        assertEquals("签约成功", ShadowToast.getTextOfLatestToast());
        // RESULT_OK is how the caller learns the lease was signed.
        assertEquals(Activity.RESULT_OK, shadowOf(sign).getResultCode());
    }

    @Test
    public void eSignedLeaseOpensTheBillPreviewForTheLandlord() throws Exception {
        // One canned bill line is enough, because only the preview request and the intent that
        // opens the preview are checked.
        backend.server.answer("/piece/BillsProce/billsPreview", List.of(Map.of("bills_type_name", "房租", "amount", 2500)));
        JuElectrSignActivity sign = Robolectric.buildActivity(JuElectrSignActivity.class, form(JuElectrSignActivity.class)).setup().get();
        fillTerms(sign);
        click(sign, R.id.sign_success);

        backend.last("/piece/LeaseHandle/checkTenancy");
        // The config's charge day 5 is copied into the preview request.
        assertEquals("5", backend.last("/piece/BillsProce/billsPreview").fields.get("lease.charge_onmonthday"));
        Intent preview = shadowOf(sign).getNextStartedActivity();
        assertEquals(BillLookActivity.class.getName(), preview.getComponent().getClassName());
        // isjj and the landmess bean with id 33 are what the preview screen receives from this
        // form.
        assertTrue(preview.getBooleanExtra("isjj", false));
        assertEquals("33", ((FdUserBean) preview.getSerializableExtra("landmess")).getId());
    }

    @Test
    public void lightTrustLandlordIsVerifiedBeforeSigning() throws Exception {
        // The user's first workbench has light_trust set and tab 0 selects it. leaseRemain answers
        // 3, which the dialog later shows as (余3份).
        MyApplition.userBean = new Gson().fromJson("{workbench_list:[{light_trust:true}]}", UserBean.class);
        MyApplition.selectedTabIndex = 0;
        backend.server.answer("/piece/merch/LeaseHandle/leaseRemain", 3);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // A one-slot array lets the anonymous callback hand the sign type back to the test.
        String[] verified = new String[1];
        FdDialogFragment dialog = new FdDialogFragment(true, true);
        dialog.setCallback(new FdDialogFragment.FdCallback() {
            public void onSignType(String signType) {
            }

            public void onVerified(FdMessBean bean, String signType) {
                verified[0] = signType;
            }
        });
        dialog.show(host.getSupportFragmentManager(), "fd");
        backend.last("/piece/merch/LeaseHandle/leaseRemain");
        View root = dialog.getView();
        // Confirm is pressed after each choice. The third press, with the landlord name and phone
        // still empty, is refused with 房东信息不全.
        root.findViewById(R.id.fang_pri).performClick();
        root.findViewById(R.id.yh_prompt_dialog_confirm_button).performClick();
        assertEquals("(余3份)", ((TextView) root.findViewById(R.id.sign_prinumber)).getText().toString());
        root.findViewById(R.id.sign_pri_layout).performClick();
        root.findViewById(R.id.yh_prompt_dialog_confirm_button).performClick();
        root.findViewById(R.id.yh_prompt_dialog_confirm_button).performClick();
        assertEquals("房东信息不全", ShadowToast.getTextOfLatestToast());
        ((TextView) root.findViewById(R.id.editdeponame_edt)).setText("李四");
        ((TextView) root.findViewById(R.id.editdeponum_edt)).setText("13900000000");
        // With name and phone filled in, confirming looks the landlord up by phone and reports the
        // sign type 电子 through onVerified.
        root.findViewById(R.id.yh_prompt_dialog_confirm_button).performClick();

        assertEquals("13900000000", backend.last("/piece/merch/houseLeaseHandle/find").fields.get("phone"));
        assertEquals("电子", verified[0]);
    }

    /** The first view of the type under root (with that text, if given). */
    static View find(View root, Class<?> type, String text) {
        // Matches on type and, when text is given, on exact text. A non-null text requires the
        // type to be a TextView, because root is cast to one.
        if (type.isInstance(root) && (text == null || text.equals(((TextView) root).getText().toString()))) {
            return root;
        }
        // Searches depth first in child order, so the first match in layout order wins. It returns
        // null when nothing under root matches.
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
