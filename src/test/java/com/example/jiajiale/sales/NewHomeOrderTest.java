package com.example.jiajiale.sales;

import static com.example.jiajiale.account.Backend.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import backend.BackendStandIn;

import com.example.jiajiale.R;
import com.example.jiajiale.account.Backend;
import com.example.jiajiale.activity.NewClientDetailActivity;
import com.google.gson.JsonParser;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A new-home customer order; its intention is confirmed with a note. */
@RunWith(RobolectricTestRunner.class)
public class NewHomeOrderTest {
    @Rule
    public Backend backend = new Backend();

    @Test
    public void intentionIsConfirmed() throws Exception {
        // The estate title is expected to join region_name and name with a hyphen, giving 雁塔-幸福里.
        backend.server.answer("/piece/plate/newHouseOrdersHandle/detail", JsonParser.parseString("{\"customs_name\":\"李四\","
                + "\"customs_phone\":\"13800000000\",\"status\":0,\"real_estate\":{\"name\":\"幸福里\",\"region_name\":\"雁塔\",\"price\":12000.5}}"));
        Intent in = new Intent().putExtra("orderid", 9L); // as the order lists start it
        NewClientDetailActivity a = Robolectric.buildActivity(NewClientDetailActivity.class, in).setup().get();
        backend.last("/piece/plate/newHouseOrdersHandle/detail");
        assertEquals("李四", ((TextView) a.findViewById(R.id.order_username)).getText().toString());
        assertEquals("雁塔-幸福里", ((TextView) a.findViewById(R.id.order_hometitle)).getText().toString());
        // Pushing the voucher before any photo is chosen is refused by a toast.
        click(a, R.id.newpz_pushtv);
        assertEquals("请选择凭证照片", ShadowToast.getTextOfLatestToast());

        click(a, R.id.order_oklayout);
        // The reason dialog is found by its fragment tag. Its text becomes remark, and the order
        // id 9 becomes orders_id.
        DialogFragment reason = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("removelease");
        ((EditText) reason.getView().findViewById(R.id.revore_edit)).setText("客户已看中");
        reason.getView().findViewById(R.id.revore_ok).performClick();
        BackendStandIn.Request r = backend.last("/piece/plate/newHouseOrdersHandle/commitIntention");
        assertEquals("9", r.fields.get("orders_id"));
        assertEquals("客户已看中", r.fields.get("remark"));
        assertEquals("意向确定成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertTrue(a.isFinishing());
    }
}
