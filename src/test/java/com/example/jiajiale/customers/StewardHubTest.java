/*
 * Drives StewardWordActivity under Robolectric with a user whose workbench list is built from
 * inline JSON. It then checks which taps start another activity and which only show a toast. open
 * sets shared application state before building the screen, and started reads the next started
 * intent. Each click must therefore be followed by its own read of the started intent before the
 * next click.
 */
package com.example.jiajiale.customers;

import static com.example.jiajiale.account.Backend.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.example.jiajiale.MyApplition;
import com.example.jiajiale.R;
import com.example.jiajiale.account.Backend;
import com.example.jiajiale.activity.CleanCoverActivity;
import com.example.jiajiale.activity.ClientsActivity;
import com.example.jiajiale.activity.LeaseExamineActivity;
import com.example.jiajiale.activity.StewardWordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The workbench hub opens what the workbench's operation codes allow, and says so otherwise. */
@RunWith(RobolectricTestRunner.class)
public class StewardHubTest {
    private StewardWordActivity open(String workbench, Intent extras) {
        // The user bean and the selected tab are static fields on MyApplition, so they must be set
        // before the activity is built, and each call overwrites what an earlier test left there.
        // The workbench argument is spliced raw into a JSON array, so callers pass zero or more
        // already quoted JSON objects.
        MyApplition.userBean = Backend.user("{\"workbench_list\":[" + workbench + "]}");
        MyApplition.selectedTabIndex = 0;
        // setClass changes and returns the caller's intent, so every extra the test put on it
        // travels with the launch.
        Intent in = extras.setClass(RuntimeEnvironment.getApplication(), StewardWordActivity.class);
        return Robolectric.buildActivity(StewardWordActivity.class, in).setup().get();
    }

    private static String started(StewardWordActivity a, String extra) {
        Intent next = shadowOf(a).getNextStartedActivity();
        // getShortClassName drops the application package prefix, which is why callers expect a
        // leading ".activity.". With a non-null extra, its value is appended after one space, as
        // in ".activity.LeaseExamineActivity 租约审批".
        return next.getComponent().getShortClassName() + (extra == null ? "" : " " + next.getExtras().get(extra));
    }

    @Test
    public void merchantHub() {
        // With only codes 130 and 147 listed, the clients and first exam entries open, while the
        // clue and change-houses entries answer with the no-permission toast.
        StewardWordActivity a = open("{\"operations_item\":[130,147]}", new Intent()
                .putExtra("toptitle", "商户").putExtra("smailtv", "示例商户").putExtra("isclientcut", 2));
        assertEquals("管家工作台", ((TextView) a.findViewById(R.id.title_text)).getText().toString());
        assertEquals("示例商户", ((TextView) a.findViewById(R.id.small_title)).getText().toString());
        assertEquals(View.VISIBLE, a.findViewById(R.id.exa_layout).getVisibility());
        click(a, R.id.steward_clients_layout);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(ClientsActivity.class.getName(), next.getComponent().getClassName());
        // The clients screen gets isstatu set to true, and the isclientcut extra of 2 is forwarded
        // under the new key clientcut.
        assertTrue(next.getBooleanExtra("isstatu", false));
        assertEquals(2, next.getIntExtra("clientcut", 0));
        click(a, R.id.steward_exaone_layout);
        assertEquals(".activity." + LeaseExamineActivity.class.getSimpleName() + " 租约审批", started(a, "exaname"));
        click(a, R.id.clue_wb_layout);
        assertEquals("您无该权限", ShadowToast.getTextOfLatestToast());
        click(a, R.id.change_houses_layout);
        // shownToastCount counts every toast in the test, so 2 means the change-houses tap added a
        // second toast after the clue tap.
        assertEquals(2, ShadowToast.shownToastCount());
    }

    @Test
    public void cleaningHub() {
        // An empty operations list with beachtype 0 relabels the recommend slot as cleaning
        // records, and that slot then opens CleanCoverActivity with no extra to read.
        StewardWordActivity a = open("{\"operations_item\":[]}", new Intent().putExtra("toptitle", "保洁").putExtra("beachtype", 0));
        assertEquals("保洁记录", ((TextView) a.findViewById(R.id.stewardwb_recomtv)).getText().toString());
        click(a, R.id.stewardwb_recom);
        assertEquals(".activity." + CleanCoverActivity.class.getSimpleName(), started(a, null));
    }
}
