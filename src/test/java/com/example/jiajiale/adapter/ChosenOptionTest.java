/*
 * Checks that option adapters draw the selected or checked row apart from the rest, and that two
 * of them report taps through their listeners. Adapters built from a plain string list are given
 * selected position 2. The shared helper then expects grey in rows 0 and 1 and orange in row 2.
 * Bean adapters mark rows from an ischeck or istrue field; some use white against a light grey.
 * CostAdapter switches between two check drawables.
 */
package com.example.jiajiale.adapter;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.example.jiajiale.R;
import com.example.jiajiale.bean.HomeCodeBean;
import com.example.jiajiale.bean.PoltNameBean;
import com.example.jiajiale.bean.RentBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.Arrays;
import java.util.List;

/** Option lists: the chosen option is drawn apart from the others. */
@RunWith(RobolectricTestRunner.class)
public class ChosenOptionTest {
    /**
     * The colours are compared as packed ARGB ints, as getCurrentTextColor returns them, and
     * parseColor gives six-digit codes full alpha.
     */
    private static final int ORANGE = Color.parseColor("#FA8614");
    private static final int GREY = Color.parseColor("#666666");
    /**
     * With three options, selected position 2 is the last row.
     */
    private static final List<String> OPTIONS = Arrays.asList("一居室", "二居室", "不限");

    private final Context context = ApplicationProvider.getApplicationContext();

    private static TextView text(RecyclerView list, int position, int id) {
        return Rows.row(list, position).findViewById(id);
    }

    private static <T> T json(String json, java.lang.reflect.Type type) {
        return new Gson().fromJson(json, type);
    }

    /** Shows the adapter with option 2 selected and checks that only option 2 is orange. */
    private void assertOnlySecondOrange(RecyclerView.Adapter<?> adapter) {
        RecyclerView rows = Rows.show(adapter);
        // Both unselected rows must be exactly grey, not merely a colour other than orange.
        assertEquals(GREY, text(rows, 0, R.id.hometrype_mess).getCurrentTextColor());
        assertEquals(GREY, text(rows, 1, R.id.hometrype_mess).getCurrentTextColor());
        assertEquals(ORANGE, text(rows, 2, R.id.hometrype_mess).getCurrentTextColor());
    }

    @Test
    public void homeTypeMarksTheSelectedRentTypeAndReportsTaps() {
        HomeTypeAdapter adapter = new HomeTypeAdapter(context, OPTIONS);
        adapter.setSelectedPosition(2);
        // A one-element array lets the lambda record the tapped position; -1 stays if no tap
        // arrives.
        int[] tapped = {-1};
        adapter.setClickListener(position -> tapped[0] = position);
        assertOnlySecondOrange(adapter);
        // Row 1 is clicked while position 2 is selected, so the listener must report the tapped
        // row and not the selected one.
        Rows.row(Rows.show(adapter), 1).performClick();
        assertEquals(1, tapped[0]);
    }

    @Test
    public void homeTypetwoMarksTheSelectedBedroomCount() {
        HomeTypetwoAdapter adapter = new HomeTypetwoAdapter(context, OPTIONS);
        adapter.setSelectedPosition(2);
        assertOnlySecondOrange(adapter);
    }

    @Test
    public void homeTypethreeMarksTheSelectedOrientation() {
        HomeTypethreeAdapter adapter = new HomeTypethreeAdapter(context, OPTIONS);
        adapter.setSelectedPosition(2);
        assertOnlySecondOrange(adapter);
    }

    @Test
    public void homeMoreAdaptersMarkTheSelectedOption() {
        HomeMoreAdapter more = new HomeMoreAdapter(context, OPTIONS);
        more.setSelectedPosition(2);
        assertOnlySecondOrange(more);
        HomeMoreOneAdapter one = new HomeMoreOneAdapter(context, OPTIONS);
        one.setSelectedPosition(2);
        assertOnlySecondOrange(one);
        HomeMoreFourAdapter four = new HomeMoreFourAdapter(context, OPTIONS);
        four.setSelectedPosition(2);
        assertOnlySecondOrange(four);
        HomeMoreFiveAdapter five = new HomeMoreFiveAdapter(context, OPTIONS);
        five.setSelectedPosition(2);
        assertOnlySecondOrange(five);
    }

    @Test
    public void checkedNamesStandOut() {
        List<PoltNameBean> plots = json("[{name:'A',ischeck:false},{name:'B',ischeck:true}]",
                new TypeToken<List<PoltNameBean>>() {}.getType());
        RecyclerView rows = Rows.show(new AllPuAdapter(context, plots));
        // AllPuAdapter draws unchecked rows grey and checked ones orange. HomeLocalAdapter, given
        // the same beans, uses light grey for unchecked and white for checked.
        assertEquals(Color.parseColor("#666666"), text(rows, 0, R.id.ho_nametext).getCurrentTextColor());
        assertEquals(ORANGE, text(rows, 1, R.id.ho_nametext).getCurrentTextColor());

        rows = Rows.show(new HomeLocalAdapter(context, plots));
        assertEquals(Color.parseColor("#BBBBBB"), text(rows, 0, R.id.hometrype_mess).getCurrentTextColor());
        assertEquals(Color.WHITE, text(rows, 1, R.id.hometrype_mess).getCurrentTextColor());

        // The second area has no ischeck in the JSON and is drawn as unchecked.
        List<HomeCodeBean> areas = json("[{name:'厨房',ischeck:true},{name:'卧室'}]",
                new TypeToken<List<HomeCodeBean>>() {}.getType());
        rows = Rows.show(new HomeCodeAdapter(context, areas));
        assertEquals(Color.WHITE, text(rows, 0, R.id.select_name).getCurrentTextColor());
        assertEquals(Color.parseColor("#BBBBBB"), text(rows, 1, R.id.select_name).getCurrentTextColor());
    }

    @Test
    public void costShowsWhichFeesAreChosenAndReportsTaps() {
        List<RentBean> fees = json("[{name:'水费',istrue:true},{name:'电费',istrue:false}]",
                new TypeToken<List<RentBean>>() {}.getType());
        CostAdapter adapter = new CostAdapter(context, fees);
        int[] tapped = {-1};
        adapter.setOnItemCheckListener(pos -> tapped[0] = pos);
        RecyclerView rows = Rows.show(adapter);
        ImageView chosen = Rows.row(rows, 0).findViewById(R.id.cost_check);
        ImageView open = Rows.row(rows, 1).findViewById(R.id.cost_check);
        // getCreatedFromResId gives the drawable resource the ImageView was set from, so the
        // chosen and open images are compared by resource id, not by pixels.
        assertEquals(R.drawable.check_sexpre, Shadows.shadowOf(chosen.getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.check_sexnor, Shadows.shadowOf(open.getDrawable()).getCreatedFromResId());
        // Tapping the unchecked fee reports its position, 1, through the check listener.
        Rows.row(rows, 1).performClick();
        assertEquals(1, tapped[0]);
    }
}
