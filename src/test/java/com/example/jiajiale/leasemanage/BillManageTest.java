/*
 * Opens a lease's bill list as a user whose first workbench lists operation 111, picks the one
 * unpaid bill, and checks its total and the write-off screen it leads to. The bill list and total
 * replies are canned, and each request's fields are read back from the backend.
 */
package com.example.jiajiale.leasemanage;

import static com.example.jiajiale.account.Backend.click;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.jiajiale.MyApplition;
import com.example.jiajiale.R;
import com.example.jiajiale.account.Backend;
import com.example.jiajiale.activity.BillManageActivity;
import com.example.jiajiale.activity.DissBillActivity;
import com.google.gson.JsonParser;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A lease's unpaid bills: pick one, see its total, go on to write it off. */
@RunWith(RobolectricTestRunner.class)
public class BillManageTest {
    @Rule
    public Backend backend = new Backend();

    @Test
    public void picksAnUnpaidBillForWriteOff() throws Exception {
        // Operation 111 sits on the first workbench, and tab 0 selects that workbench.
        MyApplition.userBean = Backend.user("{\"workbench_list\":[{\"operations_btn\":[111]}]}");
        MyApplition.selectedTabIndex = 0;
        backend.server.answer("/piece/merch/billsProce/billsByLease", JsonParser.parseString(
                "[{\"id\":3,\"bills_type_name\":\"水费\",\"amount\":\"50\",\"canpfs\":true}]"));
        // The total is shown exactly as the server returns it, as the string 50.00.
        backend.server.answer("/piece/merch/billsProce/calculateTotalAmount", "50.00");
        BillManageActivity a = Robolectric.buildActivity(BillManageActivity.class, new Intent()
                .putExtra("housename", "幸福里3号").putExtra("leaseid", 5L)).setup().get();
        assertEquals("5", backend.last("/piece/merch/billsProce/billsByLease").fields.get("lease_id"));

        // Paying with no bill selected is refused.
        click(a, R.id.paybotton_tv);
        assertEquals("请选择核销账单", ShadowToast.getTextOfLatestToast());
        RecyclerView list = a.findViewById(R.id.nopay_rv);
        // The list is measured and laid out by hand at 1080 by 1920. Without a layout pass,
        // findViewHolderForAdapterPosition returns null and the row cannot be tapped.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.allcheck_layout).performClick();
        // Checking a bill asks the server for the total of the selected ids, here only 3.
        assertEquals("3", backend.last("/piece/merch/billsProce/calculateTotalAmount").fields.get("bills_ids"));
        assertEquals("50.00", ((TextView) a.findViewById(R.id.mybill_allmoney_tv)).getText().toString());
        click(a, R.id.paybotton_tv);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(DissBillActivity.class.getName(), next.getComponent().getClassName());
        // Both the ids and the server's total go to the write-off screen as strings.
        assertEquals("3", next.getStringExtra("billids"));
        assertEquals("50.00", next.getStringExtra("homeprice"));
    }
}
