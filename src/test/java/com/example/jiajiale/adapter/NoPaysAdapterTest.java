/*
 * Checks a bill adapter whose rows each contain a nested RecyclerView of charges. A bill's check
 * box shows only when can_pay is true, and it starts ticked from ischeck. Tapping a charge reports
 * both the bill's position and the charge's position inside that bill.
 */
package com.example.jiajiale.adapter;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.example.jiajiale.R;
import com.example.jiajiale.bean.BillBean;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class NoPaysAdapterTest {

    @Test
    public void onlyPayableBillsCanBeTickedAndAChargeTapNamesBillAndCharge() {
        Gson gson = new Gson();
        BillBean.ListBean payable = gson.fromJson("{\"can_pay\":true,\"ischeck\":true,\"amount\":\"300\","
                + "\"details\":[{\"name\":\"房租\",\"amount\":\"200\"},{\"name\":\"水费\",\"amount\":\"100\"}]}", BillBean.ListBean.class);
        // The receivable bill goes first with no charges, which puts the payable bill at position
        // 1.
        BillBean.ListBean receivable = gson.fromJson("{\"can_pay\":false,\"details\":[]}", BillBean.ListBean.class);
        NoPaysAdapter adapter = new NoPaysAdapter(ApplicationProvider.getApplicationContext(), Arrays.asList(receivable, payable), false);
        // -1 in both slots means no tap was reported; after the tap both must hold 1.
        int[] tapped = {-1, -1};
        adapter.setListener(new NoPaysAdapter.OnNoPaysClickListener() {
            public void onDetailClick(int position, int detailPosition) {
                tapped[0] = position;
                tapped[1] = detailPosition;
            }

            public void onCheckClick(int position) {
            }
        });
        RecyclerView list = Rows.show(adapter);
        assertEquals(View.GONE, Rows.row(list, 0).findViewById(R.id.all_check).getVisibility());
        CheckBox check = Rows.row(list, 1).findViewById(R.id.all_check);
        assertEquals(View.VISIBLE, check.getVisibility());
        assertTrue(check.isChecked());

        // The nested charge list is laid out together with its outer row, so its second charge
        // (水费) already has a holder that can be clicked.
        RecyclerView charges = Rows.row(list, 1).findViewById(R.id.pays_rv);
        charges.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertArrayEquals(new int[]{1, 1}, tapped);
    }
}
