/*
 * Edits a lease's tenant details, starting from a LeaseBean passed in the intent. An empty ID
 * number is refused with a toast. A filled form posts editTenantInfo with the lease's other fields
 * carried over, then the screen closes with RESULT_OK.
 */
package com.example.jiajiale.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import backend.BackendStandIn;

import com.example.jiajiale.R;
import com.example.jiajiale.account.Backend;
import com.example.jiajiale.activity.UpdataUserActivity;
import com.example.jiajiale.bean.LeaseBean;
import com.google.gson.Gson;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Editing a lease's tenant details (from the lease's tenant tab). */
@RunWith(RobolectricTestRunner.class)
public class UpdataUserTest {
    @Rule
    public Backend backend = new Backend();

    @Test
    public void savesTenantAndPayee() throws Exception {
        LeaseBean lease = new Gson().fromJson("{\"id\":31,\"customs_code_type\":0,\"customs_code_num\":\"110101199001011234\","
                + "\"payment_type\":4,\"payee_name\":\"王房东\",\"payee_bank\":\"建设银行\"}", LeaseBean.class);
        UpdataUserActivity a = Robolectric.buildActivity(UpdataUserActivity.class,
                new Intent().putExtra("resultdata", lease)).setup().get();
        ((TextView) a.findViewById(R.id.updata_codenum)).setText("");
        // With the ID number cleared, the push stops at the form check, as the toast shows.
        a.findViewById(R.id.updata_push).performClick();
        assertEquals("请输入证件号码", ShadowToast.getTextOfLatestToast());
        ((TextView) a.findViewById(R.id.updata_codenum)).setText("110101199001015678");
        ((TextView) a.findViewById(R.id.updata_contact)).setText("李四");
        a.findViewById(R.id.updata_push).performClick();
        // The request mixes typed and carried values: contact and ID number come from the edited
        // fields, while lease_id 31 and payee_bank come from the LeaseBean the screen was given.
        BackendStandIn.Request sent = backend.last("/piece/merch/houseLeaseHandle/editTenantInfo");
        assertEquals("31", sent.fields.get("lease_id"));
        assertEquals("李四", sent.fields.get("contact_name"));
        assertEquals("110101199001015678", sent.fields.get("customs_code_num"));
        assertEquals("建设银行", sent.fields.get("payee_bank"));
        // After a successful save, the screen finishes and hands RESULT_OK back to whatever
        // started it.
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
    }
}
