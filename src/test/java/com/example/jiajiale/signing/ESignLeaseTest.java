/*
 * Runs the merchant e-sign flow on the signing Desk, whose sent waits up to ten seconds for the
 * n-th request to a path and then idles the main looper. The form helper fills the customer step
 * for order 1 and returns the intent it starts, which opens ElectrSignActivity. The first test
 * fills the form, previews the bills in BillLookActivity and adds the lease there. The second
 * loads the form with failing settings and bill types and checks that it still takes input.
 */
package com.example.jiajiale.signing;

import static com.example.jiajiale.account.Backend.type;
import static com.example.jiajiale.signing.Desk.click;
import static com.example.jiajiale.signing.Desk.next;
import static com.example.jiajiale.signing.Desk.pickMonths;
import static com.example.jiajiale.signing.PaperLeaseTest.answerConfig;
import static com.example.jiajiale.signing.PaperLeaseTest.oneYearFrom;
import static com.example.jiajiale.signing.PaperLeaseTest.order;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.BackendStandIn;

import com.example.jiajiale.MyApplition;
import com.example.jiajiale.R;
import com.example.jiajiale.activity.AddClientActivity;
import com.example.jiajiale.activity.BillLookActivity;
import com.example.jiajiale.activity.ElectrSignActivity;
import com.example.jiajiale.bean.UserBean;

import java.util.List;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** A merchant e-signs a lease: the form, the bill preview, then the submit. */
@RunWith(RobolectricTestRunner.class)
public class ESignLeaseTest {
    @Rule
    public Desk desk = new Desk();

    @Test
    public void eSignedLeaseIsPreviewedThenSubmitted() throws Exception {
        answerConfig(desk);
        // A single preview bill is queued, so the preview list is expected to show one row.
        desk.server.answer("/piece/BillsProce/billsPreview", List.of(Map.of("bills_type_name", "房租", "amount", 2500, "defray_time", "2026-01-01")));
        ElectrSignActivity sign = Robolectric.buildActivity(ElectrSignActivity.class, form()).setup().get();
        desk.sent("/piece/merch/houseConfProce/getConf", 1);
        click(sign, R.id.sign_success);
        // Submitting with no rent dates is refused first.
        assertEquals("租约起始不完整", ShadowToast.getTextOfLatestToast());
        oneYearFrom(sign, R.id.sign_rentstart, "2026-01-01");
        type(sign, R.id.sign_price, "2500");
        // Deposit index 1 with rent 2500 is sent as mort_price 5000.0, which is two months of
        // rent.
        pickMonths(sign, R.id.sign_mortgagetv, 1, 0);
        click(sign, R.id.sign_success);
        // Submitting the form sends checkTenancy and billsPreview; the add request is awaited only
        // after the preview page's button.
        desk.sent("/piece/LeaseHandle/checkTenancy", 1);
        assertEquals("2026-12-31", desk.sent("/piece/BillsProce/billsPreview", 1).fields.get("lease.rent_end"));
        Intent preview = next(sign);
        assertEquals(BillLookActivity.class.getName(), preview.getComponent().getClassName());

        BillLookActivity look = Robolectric.buildActivity(BillLookActivity.class, preview).setup().get();
        assertEquals(1, ((RecyclerView) look.findViewById(R.id.billlook_rv)).getAdapter().getItemCount());
        click(look, R.id.billlook_success);
        BackendStandIn.Request add = desk.sent("/piece/merch/LeaseHandle/add", 1);
        assertEquals("1", add.fields.get("lease.lease_type"));
        // The id number typed in the customer step reaches the lease as customs_code_num.
        assertEquals("110105199001011232", add.fields.get("lease.customs_code_num"));
        assertEquals("中国", add.fields.get("lease.customs_region"));
        assertEquals("5000.0", add.fields.get("lease.mort_price"));
        assertEquals("签约成功", ShadowToast.getTextOfLatestToast());
        assertTrue(look.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(look).getResultCode());
    }

    @Test
    public void formStaysUpWhenItsSettingsAndBillTypesFailToLoad() throws Exception {
        // Both settings and bill types answer 500, so the form runs with no configuration loaded.
        desk.server.answer("/piece/merch/houseConfProce/getConf", 500, "无配置", null);
        desk.server.answer("/common/BillsTypeShow/list", 500, "服务异常", null);
        ElectrSignActivity sign = Robolectric.buildActivity(ElectrSignActivity.class, form()).setup().get();
        desk.sent("/piece/merch/houseConfProce/getConf", 1);
        type(sign, R.id.sign_price, "2500");
        click(sign, R.id.sign_mortgagetv);
        // Confirming the deposit popup without turning a wheel, then opening an added bill row,
        // must not throw; the deposit still reads -.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.cash_ok_tv).performClick();
        click(sign, R.id.sign_addothermoney);
        ((ViewGroup) sign.findViewById(R.id.sign_billcontainer)).getChildAt(0).findViewById(R.id.sign_billlayout).performClick();
        assertEquals("-", ((TextView) sign.findViewById(R.id.sign_mortgagetv)).getText().toString());
    }

    /** The signing form as the customer step opens it. */
    private Intent form() throws Exception {
        MyApplition.userBean = new UserBean();
        // The name, id number and address typed into the customer step reappear in the lease
        // request.
        AddClientActivity client = Robolectric.buildActivity(AddClientActivity.class, order(1)).setup().get();
        type(client, R.id.username_edit, "张三");
        type(client, R.id.cardcode_edit, "110105199001011232");
        type(client, R.id.address_edit, "北京市朝阳区");
        click(client, R.id.confirm_btn);
        // confirm_btn must start ElectrSignActivity; its intent is returned unopened for each test
        // to build.
        Intent form = next(client);
        assertEquals(ElectrSignActivity.class.getName(), form.getComponent().getClassName());
        return form;
    }
}
