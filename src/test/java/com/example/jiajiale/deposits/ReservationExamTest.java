/*
 * Loads a reservation's detail from a canned reply and opens the more-actions dialog. It picks the
 * dialog's second row to reject, then checks that an empty reason is refused and that a filled one
 * posts orders_id and reason. The dialog helper finds fragments by tag, so moreFragment and
 * removelease must match the tags the activity shows them under.
 */
package com.example.jiajiale.deposits;

import static com.example.jiajiale.account.Backend.click;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.example.jiajiale.R;
import com.example.jiajiale.activity.ExaReseverDetailActivity;

import java.util.List;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Rejecting a house reservation with a reason. */
@RunWith(RobolectricTestRunner.class)
public class ReservationExamTest {
    @Rule
    public Desk desk = new Desk();

    @Test
    public void reservationIsRejectedWithReason() throws Exception {
        // Stage 0 is rendered as the pending-payment label asserted after the details arrive.
        desk.server.answer("/piece/merch/destineHouseHandle/details", Map.of("house_info", "幸福里3号",
                "stage", 0, "deposit", "500", "latest_sign", "2026-12-20", "logs", List.of()));
        ExaReseverDetailActivity a = Robolectric.buildActivity(ExaReseverDetailActivity.class,
                new Intent().putExtra("orderid", 9L)).setup().get();
        // Waiting on the details request also idles the main looper, so the reply is already bound
        // to the views when they are read.
        desk.sent("/piece/merch/destineHouseHandle/details");
        assertEquals("待支付", ((TextView) a.findViewById(R.id.reserve_type)).getText().toString());

        click(a.findViewById(R.id.exa_righttitle));
        // Row 1 of leasemore_items is expected to be the reject entry. Its label is checked before
        // the click, so a reordered menu fails on the label and not on a later step.
        LinearLayout rows = dialog(a, "moreFragment").getDialog().findViewById(R.id.leasemore_items);
        assertEquals("驳回", ((TextView) rows.getChildAt(1)).getText().toString());
        click(rows.getChildAt(1));
        DialogFragment reason = dialog(a, "removelease");
        click(reason.getDialog().findViewById(R.id.revore_ok));
        assertEquals("请输入驳回原因", ShadowToast.getTextOfLatestToast());
        ((EditText) reason.getDialog().findViewById(R.id.revore_edit)).setText("房源已出租");
        click(reason.getDialog().findViewById(R.id.revore_ok));

        Map<String, String> sent = desk.sent("/piece/merch/destineHouseHandle/reject").fields;
        assertEquals("9", sent.get("orders_id"));
        assertEquals("房源已出租", sent.get("reason"));
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
    }

    /**
     * Returns null when no fragment carries the tag, in which case the caller's getDialog call
     * throws.
     */
    static DialogFragment dialog(ExaReseverDetailActivity a, String tag) {
        return (DialogFragment) a.getSupportFragmentManager().findFragmentByTag(tag);
    }
}
