/*
 * Shows three newer adapters and checks the state text of cleaning orders, the line drawn through
 * follow-up entries, and click reports from a nested list of houses. Each listener is set before
 * Rows.show and writes into small arrays that start at -1. Lists are built with Gson from lenient
 * JSON or with bean constructors.
 */
package com.example.jiajiale.adapter;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.example.jiajiale.R;
import com.example.jiajiale.bean.ClearCoverBean;
import com.example.jiajiale.bean.ClientBean;
import com.example.jiajiale.bean.LandHomeBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

/** Rows of the new adapters that show a state, a position in a line, or a nested choice. */
@RunWith(RobolectricTestRunner.class)
public class OrderRowsTest {
    /**
     * One application context is shared by every adapter built in this class.
     */
    private final Context context = ApplicationProvider.getApplicationContext();

    /**
     * Returns the current text of the TextView with the given id in the bound row, as a String.
     */
    private static String text(RecyclerView list, int position, int id) {
        return ((TextView) Rows.row(list, position).findViewById(id)).getText().toString();
    }

    @Test
    public void cleanOrdersShowHowFarTheyAreAndReportACall() {
        // Gson accepts the unquoted keys here. Stages 1, 2 and 3 map to 待上门, 保洁中 and 已完成, and
        // stage 0 has no label, so its row shows an empty string.
        List<ClearCoverBean> orders = new Gson().fromJson("[{stage:1},{stage:2},{stage:3},{stage:0}]",
                new TypeToken<List<ClearCoverBean>>() {}.getType());
        CleanOrderAdapter adapter = new CleanOrderAdapter(context, orders);
        int[] called = {-1};
        adapter.setOnItemClickListener(new CleanOrderAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
            }

            @Override
            public void onCallClick(int position) {
                called[0] = position;
            }
        });
        RecyclerView list = Rows.show(adapter);
        assertEquals("待上门", text(list, 0, R.id.cleanorder_stage));
        assertEquals("保洁中", text(list, 1, R.id.cleanorder_stage));
        assertEquals("已完成", text(list, 2, R.id.cleanorder_stage));
        assertEquals("", text(list, 3, R.id.cleanorder_stage));
        // A tap on the phone view of row 2 reaches onCallClick with that row's position, not
        // onItemClick.
        Rows.row(list, 2).findViewById(R.id.cleanorder_phone).performClick();
        assertEquals(2, called[0]);
    }

    @Test
    public void theFollowUpLineRunsFromTheFirstEntryToTheLast() {
        // Entries are given newest first, so position 0 is the latest follow-up.
        RecyclerView list = Rows.show(new LineproAdapter(context, Arrays.asList(
                new ClientBean.ActLog_("我添加了跟进", "已带看", "2024-05-02 10:00"),
                new ClientBean.ActLog_("分配管家", "", "2024-05-01 09:00"),
                new ClientBean.ActLog_("创建订单", "", "2024-04-30 18:00"))));
        // Only the ends of the line are cut: the first row hides its top line and the last its
        // bottom line. INVISIBLE keeps the space, so the dots stay aligned, and a middle row shows
        // both lines.
        assertEquals(View.INVISIBLE, Rows.row(list, 0).findViewById(R.id.linepro_topline).getVisibility());
        assertEquals(View.VISIBLE, Rows.row(list, 0).findViewById(R.id.linepro_bottomline).getVisibility());
        assertEquals(View.VISIBLE, Rows.row(list, 1).findViewById(R.id.linepro_topline).getVisibility());
        assertEquals(View.VISIBLE, Rows.row(list, 1).findViewById(R.id.linepro_bottomline).getVisibility());
        assertEquals(View.INVISIBLE, Rows.row(list, 2).findViewById(R.id.linepro_bottomline).getVisibility());
        // The second constructor argument is the remark shown under the entry.
        assertEquals("已带看", text(list, 0, R.id.linepro_remark));
    }

    @Test
    public void aLandlordHouseIsReportedByItsHomeAndItsPlaceInThatHome() {
        // LandHomeBean is parsed straight from a JSON array of homes. The second home holds two
        // houses, one of them with status 0 and no price.
        LandHomeBean homes = new Gson().fromJson(
                "[{id:1,house_info:'幸福小区1号楼',house_list:[{status:1,price:'900'}]},"
                        + "{id:2,house_info:'幸福小区2号楼',house_list:[{status:3,price:'1200'},{status:0}]}]",
                LandHomeBean.class);
        LandHouseAdapter adapter = new LandHouseAdapter(context, homes);
        int[] house = {-1, -1};
        int[] master = {-1};
        adapter.setOnItemClickListener(new LandHouseAdapter.OnItemClickListener() {
            @Override
            public void onHomeClick(int pos) {
            }

            @Override
            public void onHouseClick(int homepos, int housepos) {
                house[0] = homepos;
                house[1] = housepos;
            }

            @Override
            public void onMasterClick(int pos) {
                master[0] = pos;
            }
        });
        RecyclerView list = Rows.show(adapter);
        RecyclerView houses = Rows.row(list, 1).findViewById(R.id.landhouse_rv);
        assertEquals(2, houses.getAdapter().getItemCount());
        // Tapping the second house of the second home reports the outer position first and the
        // inner one second, here (1, 1).
        Rows.row(houses, 1).performClick();
        assertEquals(1, house[0]);
        assertEquals(1, house[1]);
        // The master view reports only its home's position.
        Rows.row(list, 1).findViewById(R.id.landhouse_master).performClick();
        assertEquals(1, master[0]);
    }
}
