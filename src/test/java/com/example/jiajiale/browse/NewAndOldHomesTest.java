/*
 * Checks two list screens opened with ischeck true. On the new-home list, the search text goes out
 * as the list's name filter. Tapping an estate loads its household types into a list dialog, and
 * picking one opens a form that refuses empty input. A filled form must send the estate id,
 * household id and buyer name, then toast success and close the screen. On the second-hand list,
 * tapping a house must hand it back to the caller as a result intent: its id, size, price and a
 * title built from its name and room counts.
 */
package com.example.jiajiale.browse;

import static com.example.jiajiale.account.Backend.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import backend.BackendStandIn;

import com.example.jiajiale.R;
import com.example.jiajiale.account.Backend;
import com.example.jiajiale.activity.NewHomeActivity;
import com.example.jiajiale.activity.OldHomeActivity;

import java.util.List;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** New homes (recommending a buyer) and second-hand homes (picked for a client). */
@RunWith(RobolectricTestRunner.class)
public class NewAndOldHomesTest {
    @Rule
    public Backend backend = new Backend();

    @Test
    public void buyerIsRecommendedForAPickedEstateAndHousehold() throws Exception {
        // Estate id 7 must come back as the households request's id and as the clue's reid.
        backend.server.answer("/piece/newHouseHandle/list", List.of(Map.of("id", 7, "name", "曲江新城",
                "region_name", "雁塔区", "bedrooms", "2,3", "price", 15000)));
        // Household id 3 must come back as the clue's hhid.
        backend.server.answer("/piece/newHouseHandle/households", List.of(Map.of("id", 3, "bedroom", 2,
                "living_room", 1, "toilet", 1, "built_up", 89)));
        Intent start = new Intent().putExtra("ischeck", true).putExtra("serchtext", "曲江");
        NewHomeActivity a = Robolectric.buildActivity(NewHomeActivity.class, start).setup().get();
        assertEquals("曲江", backend.last("/piece/newHouseHandle/list").fields.get("name"));
        Views.row(a.findViewById(R.id.newhome_rv), 0).performClick();
        assertEquals("7", backend.last("/piece/newHouseHandle/households").fields.get("id"));
        androidx.appcompat.app.AlertDialog types = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        // Position 0 picks the only household type. Idling the main looper lets the form dialog
        // appear before it is read as the latest dialog.
        types.getListView().performItemClick(null, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        android.app.Dialog form = ShadowDialog.getLatestDialog();
        // Submitting before name and phone are set must toast 请输入完整信息.
        form.findViewById(R.id.newclue_submit).performClick();
        assertEquals("请输入完整信息", ShadowToast.getTextOfLatestToast());
        ((TextView) form.findViewById(R.id.newclue_name)).setText("王五");
        ((TextView) form.findViewById(R.id.newclue_phone)).setText("13900000000");
        form.findViewById(R.id.newclue_submit).performClick();
        BackendStandIn.Request sent = backend.last("/piece/newHouseClueHandle/add");
        assertEquals("7", sent.fields.get("reid"));
        assertEquals("3", sent.fields.get("hhid"));
        assertEquals("王五", sent.fields.get("customs_name"));
        assertEquals("推荐成功", ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());
    }

    @Test
    public void pickedSecondHandHouseGoesBackToTheCaller() throws Exception {
        // built_up "120" and total_price "180" arrive as strings; the result must turn them into
        // "120㎡" and the int 180.
        backend.server.answer("/piece/oldHouseHandle/list", List.of(Map.of("id", 55, "re_name", "紫薇田园",
                "bedroom", 3, "living_room", 2, "toilet", 1, "direction", 9, "built_up", "120",
                "total_price", "180", "labels", "满五唯一")));
        OldHomeActivity a = Robolectric.buildActivity(OldHomeActivity.class,
                new Intent().putExtra("ischeck", true)).setup().get();
        backend.last("/piece/oldHouseHandle/list");
        Views.row(a.findViewById(R.id.oldhome_rv), 0).performClick();
        Intent result = shadowOf(a).getResultIntent();
        assertEquals(55L, result.getLongExtra("homeid", -1));
        assertEquals("120㎡", result.getStringExtra("homesize"));
        assertEquals(180, result.getIntExtra("homeprice", -1));
        // The title must start with the estate name, two spaces and 3室2厅1卫, built from bedroom 3,
        // living_room 2 and toilet 1. Whatever follows is not checked.
        assertTrue(result.getStringExtra("hometitle").startsWith("紫薇田园  3室2厅1卫"));
    }
}
