/*
 * Covers three workbench screens against canned backend replies. A review list's first row opens
 * the reservation detail with its id, and a platform recommendation's follow-up is validated and
 * posted. A promotion list shows its count, and then the promotion-code dialog's share callback is
 * checked. Each reply is registered before its activity is built, because the screens request data
 * during setup. desk.sent both returns the recorded request and lets the reply reach the views.
 */
package com.example.jiajiale.deposits;

import static com.example.jiajiale.account.Backend.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import backend.BackendStandIn;

import com.example.jiajiale.R;
import com.example.jiajiale.account.Backend;
import com.example.jiajiale.activity.ExaReseverDetailActivity;
import com.example.jiajiale.activity.LeaseExamineActivity;
import com.example.jiajiale.activity.RecomHomeDetailActivity;
import com.example.jiajiale.activity.SpreadActivity;
import com.example.jiajiale.dialog.SpreadCodeFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Review lists, a platform recommendation with its follow-up, promotion statistics and code. */
@RunWith(RobolectricTestRunner.class)
public class WorkbenchListsTest {
    @Rule
    public Desk desk = new Desk();

    @Test
    public void reservationListOpensTheReview() throws Exception {
        desk.server.answer("/piece/merch/destineHouseHandle/list", List.of(Map.of("id", 9, "house_info", "幸福里3号",
                "customs_name", "王五", "customs_phone", "13800000000")));
        LeaseExamineActivity a = Robolectric.buildActivity(LeaseExamineActivity.class,
                new Intent().putExtra("exaname", "房源预定").putExtra("islight", true)).setup().get();
        // The islight extra set to true goes out as light_trust 1.
        assertEquals("1", desk.sent("/piece/merch/destineHouseHandle/list").fields.get("light_trust"));
        RecyclerView rv = a.findViewById(R.id.exa_rv);
        // RecyclerView creates no view holders until it is measured and laid out, so without these
        // two calls findViewHolderForAdapterPosition returns null.
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 2000);
        TextView house = rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.exalist_house);
        assertEquals("幸福里3号", house.getText().toString());
        click(rv.findViewHolderForAdapterPosition(0).itemView);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(ExaReseverDetailActivity.class.getName(), next.getComponent().getClassName());
        // The row's id 9 from the reply is passed on as the long extra orderid.
        assertEquals(9L, next.getLongExtra("orderid", 0));
    }

    @Test
    public void platformRecommendationGetsAFollowUp() throws Exception {
        desk.server.answer("/piece/plate/houseRecommOrdersHandle/details", Map.of("id", 5, "house_info", "幸福里3号",
                "landlord_name", "李四", "landlord_phone", "13900000000"));
        RecomHomeDetailActivity a = Robolectric.buildActivity(RecomHomeDetailActivity.class,
                new Intent().putExtra("recomid", 5L).putExtra("recompt", true)).setup().get();
        desk.sent("/piece/plate/houseRecommOrdersHandle/details");
        assertEquals("幸福里3号", ((TextView) a.findViewById(R.id.recomdetail_house)).getText().toString());
        click(a.findViewById(R.id.recomdetail_push));
        // An empty follow-up is refused with a toast before any addFollow request is made.
        assertEquals("请输入跟进内容", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.recomdetail_follow)).setText("已联系房东");
        click(a.findViewById(R.id.recomdetail_push));
        BackendStandIn.Request r = desk.sent("/piece/plate/houseRecommOrdersHandle/addFollow");
        assertEquals("5", r.fields.get("orders_id"));
        assertEquals("已联系房东", r.fields.get("follow"));
        assertEquals("跟进成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void promotionStatisticsAndCode() throws Exception {
        desk.server.answer("/piece/plate/uabindHandle/list", Map.of("count", 2, "list", List.of(
                Map.of("nickname", "小明", "phone", "13700000000", "create_time", "2026-12-01"))));
        SpreadActivity a = Robolectric.buildActivity(SpreadActivity.class).setup().get();
        // The list is requested from page 1, and the reply's count of 2 is rendered into
        // spread_count.
        assertEquals("1", desk.sent("/piece/plate/uabindHandle/list").fields.get("page"));
        assertEquals("共2人", ((TextView) a.findViewById(R.id.spread_count)).getText().toString());

        List<String> chosen = new ArrayList<>();
        // A bare FragmentActivity hosts the dialog, so it can be shown without the promotion
        // screen around it.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The image URL points at the desk server, so loading the code picture stays within the
        // test backend.
        SpreadCodeFragment code = new SpreadCodeFragment(desk.server.url() + "/code.png");
        code.show(host.getSupportFragmentManager().beginTransaction(), "df");
        // The listener is set after show but before idling, so it is in place by the time the
        // dialog's view exists and receives the tap.
        code.setOnSpreadCodeListener(new SpreadCodeFragment.OnSpreadCodeListener() {
            public void onSave() { chosen.add("save"); }
            public void onShareToTimeline() { chosen.add("timeline"); }
            public void onShareToSession() { chosen.add("session"); }
        });
        Backend.idle();
        click(code.getDialog().findViewById(R.id.spreadcode_timeline));
        assertEquals(List.of("timeline"), chosen);
        // Tapping the timeline target calls only onShareToTimeline and also dismisses the dialog,
        // so the fragment is no longer added.
        assertFalse(code.isAdded());
    }
}
