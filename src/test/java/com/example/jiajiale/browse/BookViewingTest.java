/*
 * Fills in the viewing form of LookHomeActivity, started with the extras HomeDetailActivity
 * passes, and checks what reaches the backend. An incomplete form only shows a toast. After the
 * phone, a date from the picker dialog and a sex are set, submitting sends the booking, shows a
 * success toast and finishes the activity.
 */
package com.example.jiajiale.browse;

import static com.example.jiajiale.account.Backend.click;
import static com.example.jiajiale.account.Backend.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import backend.BackendStandIn;

import com.example.jiajiale.R;
import com.example.jiajiale.account.Backend;
import com.example.jiajiale.activity.LookHomeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Book a viewing of a house, as HomeDetailActivity starts the form. */
@RunWith(RobolectricTestRunner.class)
public class BookViewingTest {
    /**
     * The rule records each request the app sends, so the test can read the last one for a path.
     */
    @Rule
    public Backend backend = new Backend();

    @Test
    public void bookingReachesTheBackend() throws Exception {
        // The house id is passed as a long and sent back as the text "42".
        Intent start = new Intent().putExtra("homeid", 42L).putExtra("hometitle", "曲江池 2室")
                .putExtra("homelabel", "近地铁,精装").putExtra("homeprice", 2300);
        LookHomeActivity a = Robolectric.buildActivity(LookHomeActivity.class, start).setup().get();
        type(a, R.id.lookhome_name, "李四");
        click(a, R.id.lookhome_success);
        // The phone number is still missing, so submitting only shows a toast.
        assertEquals("请输入完整信息", ShadowToast.getTextOfLatestToast());
        type(a, R.id.lookhome_phone, "13700000000");
        click(a, R.id.look_time);
        // The picker opens as a dialog, and its 完成 button confirms the date.
        Backend.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "完成").performClick();
        click(a, R.id.female);
        click(a, R.id.lookhome_success);
        BackendStandIn.Request sent = backend.last("/piece/ClewHandle/reserv");
        assertEquals("42", sent.fields.get("house_id"));
        assertEquals("李四", sent.fields.get("customs_name"));
        assertEquals("女", sent.fields.get("customs_sex"));
        assertEquals("13700000000", sent.fields.get("customs_phone"));
        // The date is sent as yyyy-MM-dd followed by 上午 or 下午.
        assertTrue(sent.fields.get("appoint_date").matches("\\d{4}-\\d\\d-\\d\\d (上午|下午)"));
        assertEquals("预约成功", ShadowToast.getTextOfLatestToast());
        // A successful booking closes the form.
        assertTrue(a.isFinishing());
    }
}
