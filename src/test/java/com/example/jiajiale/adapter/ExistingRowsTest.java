/*
 * Binds rows of five list adapters in a laid-out RecyclerView and checks what each bound row
 * shows: text colours, strings and visibility. Each bean is parsed from a small JSON string, so
 * fields the string leaves out keep their defaults. Each test builds an adapter, shows it with
 * Rows.show, then reads views of rows by adapter position through the text helper.
 */
package com.example.jiajiale.adapter;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.example.jiajiale.R;
import com.example.jiajiale.bean.BillBean;
import com.example.jiajiale.bean.NewHomeBean;
import com.example.jiajiale.bean.OldHomeBean;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** Rules of the first commit's adapters, seen through their row layouts. */
@RunWith(RobolectricTestRunner.class)
public class ExistingRowsTest {
    /**
     * One Gson parses every bean in this class; Gson keeps no state between fromJson calls, so
     * sharing it across tests is fine.
     */
    private final Gson gson = new Gson();

    /**
     * Finds a view inside the row bound at position; Rows.row throws if that position has no
     * laid-out holder, so the row must be on screen.
     */
    private static TextView text(RecyclerView list, int position, int id) {
        return Rows.row(list, position).findViewById(id);
    }

    @Test
    public void thePickedTypeIsOrangeThroughItsNumberedId() {
        TypeMoreAdapter adapter = new TypeMoreAdapter(ApplicationProvider.getApplicationContext(), Arrays.asList("整租", "合租"));
        // Selection is set before the list is shown, so the very first bind already treats
        // position 1 as the picked type.
        adapter.setSelectedPosition(1);
        RecyclerView list = Rows.show(adapter);
        // The unpicked row 0 stays grey #666666 while picked row 1 turns #FA8614; the view is
        // looked up by the numeric id as it stands.
        assertEquals(Color.parseColor("#666666"), text(list, 0, 2131297348).getCurrentTextColor());
        assertEquals(Color.parseColor("#FA8614"), text(list, 1, 2131297348).getCurrentTextColor());
    }

    @Test
    public void payableAndReceivableBillsDiffer() {
        // The payable bill sets can_pay, a payee and a period; the receivable one has can_pay
        // false and only a payer.
        BillBean.ListBean pay = gson.fromJson("{\"can_pay\":true,\"payee\":\"房东\",\"bills_start\":\"2024-01-01\",\"bills_end\":\"2024-01-31\"}", BillBean.ListBean.class);
        BillBean.ListBean collect = gson.fromJson("{\"can_pay\":false,\"payer\":\"租客\"}", BillBean.ListBean.class);
        RecyclerView list = Rows.show(new NoPayAdapter(ApplicationProvider.getApplicationContext(), Arrays.asList(pay, collect), true));
        assertEquals("付", text(list, 0, R.id.paytype_mess).getText().toString());
        assertEquals("收款方 : 房东", text(list, 0, R.id.overmess_name).getText().toString());
        // The period reads "(start至end)", so 2024-01-01 and 2024-01-31 give
        // "(2024-01-01至2024-01-31)".
        assertEquals("(2024-01-01至2024-01-31)", text(list, 0, 2131298109).getText().toString());
        assertEquals("收", text(list, 1, R.id.paytype_mess).getText().toString());
        // The receivable bill shows "收" and hides both its check box and its period line.
        assertEquals(View.GONE, Rows.row(list, 1).findViewById(R.id.all_check).getVisibility());
        assertEquals(View.GONE, text(list, 1, 2131298109).getVisibility());
    }

    @Test
    public void chargesShowTheirStatusAndTheLastHasNoDivider() {
        // Status 1 must read 已收款 and status 2 已逾期; no other status is checked here.
        BillBean.ListBean.DetailsBean paid = gson.fromJson("{\"status\":1}", BillBean.ListBean.DetailsBean.class);
        BillBean.ListBean.DetailsBean late = gson.fromJson("{\"status\":2}", BillBean.ListBean.DetailsBean.class);
        RecyclerView list = Rows.show(new NoPayItemAdapter(ApplicationProvider.getApplicationContext(), Arrays.asList(paid, late), false, false, true));
        assertEquals("已收款", text(list, 0, R.id.payprice_status).getText().toString());
        assertEquals("已逾期", text(list, 1, R.id.payprice_status).getText().toString());
        // Every charge except the last shows its divider, so with two charges only row 1 hides it.
        assertEquals(View.VISIBLE, Rows.row(list, 0).findViewById(R.id.payprice_view).getVisibility());
        assertEquals(View.GONE, Rows.row(list, 1).findViewById(R.id.payprice_view).getVisibility());
    }

    @Test
    public void aNewHouseShowsAtMostThreeLabels() {
        // Labels are split on commas into at most three slots, so "a,b,c,d" puts "c" in the third
        // and drops "d"; bedrooms "2,3" is joined with "/" and followed by 居户型.
        NewHomeBean home = gson.fromJson("{\"name\":\"x\",\"bedrooms\":\"2,3\",\"label\":\"a,b,c,d\"}", NewHomeBean.class);
        RecyclerView list = Rows.show(new NewHomeAdapter(ApplicationProvider.getApplicationContext(), Arrays.asList(home)));
        assertEquals("c", text(list, 0, R.id.home_lablethree).getText().toString());
        assertEquals("2/3居户型", text(list, 0, R.id.homelist_type).getText().toString());
    }

    @Test
    public void onlyAHouseOffSaleShowsTheClosedMark() {
        // sale_status 2 shows the closed mark and sale_status 1 hides it.
        OldHomeBean onSale = gson.fromJson("{\"sale_status\":1}", OldHomeBean.class);
        OldHomeBean off = gson.fromJson("{\"sale_status\":2}", OldHomeBean.class);
        RecyclerView list = Rows.show(new OldHomeItemAdapter(ApplicationProvider.getApplicationContext(), Arrays.asList(onSale, off)));
        assertEquals(View.GONE, Rows.row(list, 0).findViewById(R.id.homeclose_img).getVisibility());
        assertEquals(View.VISIBLE, Rows.row(list, 1).findViewById(R.id.homeclose_img).getVisibility());
    }
}
