/*
 * Checks single-choice lists that mark the picked row with a select_check tick. The price list
 * starts with row 0 picked; a tap only reports its position, and the caller moves the tick with
 * setSelectedPosition, notifyDataSetChanged and a new layout. The taker list starts with nothing
 * picked.
 */
package com.example.jiajiale.adapter;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.example.jiajiale.R;
import com.example.jiajiale.bean.WbTakerBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class SelectRowAdapterTest {

    /**
     * Returns the visibility of the tick in the bound row.
     */
    private static int tick(RecyclerView list, int position) {
        return Rows.row(list, position).findViewById(R.id.select_check).getVisibility();
    }

    @Test
    public void thePickedPriceIsTickedAndATapReportsItsRow() {
        MoneyAdapter adapter = new MoneyAdapter(ApplicationProvider.getApplicationContext(),
                Arrays.asList("不限", "500元以下", "500-1000元"));
        int[] tapped = {-1};
        adapter.setListener(position -> tapped[0] = position);
        RecyclerView list = Rows.show(adapter);
        // With no selection set, the first price (不限) is ticked.
        assertEquals(View.VISIBLE, tick(list, 0));
        assertEquals(View.GONE, tick(list, 2));

        // The tap reports row 2 but does not move the tick on its own.
        Rows.row(list, 2).performClick();
        assertEquals(2, tapped[0]);
        adapter.setSelectedPosition(2);
        adapter.notifyDataSetChanged();
        // The list is laid out again so its rows rebind with the new selection.
        Rows.relayout(list);
        assertEquals(View.GONE, tick(list, 0));
        assertEquals(View.VISIBLE, tick(list, 2));
        assertEquals("500-1000元", ((TextView) Rows.row(list, 2).findViewById(R.id.select_name)).getText().toString());
    }

    @Test
    public void noTakerIsPickedUntilTheCallerPicksOne() {
        RecyclerView list = Rows.show(new ManageTakerAdapter(ApplicationProvider.getApplicationContext(),
                Arrays.asList(new WbTakerBean(7, "王五"), new WbTakerBean(8, "赵六"))));
        // Unlike prices, takers have no default pick, so both ticks are hidden.
        assertEquals(View.GONE, tick(list, 0));
        assertEquals(View.GONE, tick(list, 1));
    }
}
