/*
 * Runs real-name verification from start to finish. A submit with nothing filled is refused. Then
 * a name, an ID number and two picked photos are entered. Both photos are uploaded, and each
 * upload is answered with file id 7. upPersonInfo is then sent with the name, the upper-cased ID
 * number and the photo id. Its answer sets person_status on userBean, and the screen finishes with
 * RESULT_OK. The two helpers get past the screen's tap throttles: submit advances the paused main
 * looper, and pick sleeps in real time.
 */
package com.example.jiajiale.account;

import static com.example.jiajiale.account.Backend.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import backend.BackendStandIn;

import com.example.jiajiale.MyApplition;
import com.example.jiajiale.R;
import com.example.jiajiale.activity.RealNameActivity;

import java.time.Duration;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Real-name verification uploads both ID photos, then sends the person info. */
@RunWith(RobolectricTestRunner.class)
public class RealNameTest {
    @Rule
    public Backend backend = new Backend();
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private static void submit(Activity a) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // past the click throttle
        Backend.click(a, R.id.real_success);
    }

    private static void pick(Activity a, int view, java.io.File dir) throws Exception {
        Thread.sleep(900); // the picker ignores a second tap within 800 ms (wall clock)
        Backend.click(a, view);
        // The picker is started for a result; the same intent is handed back with RESULT_OK and
        // the data Backend.picked builds from dir, as if a photo had been chosen.
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_OK, Backend.picked(dir));
    }

    @Test
    public void verifiesRealName() throws Exception {
        MyApplition.userBean = Backend.user("{\"phone\":\"13800000000\",\"person_status\":0}");
        RealNameActivity a = Robolectric.buildActivity(RealNameActivity.class).setup().get();
        submit(a);
        assertEquals("有未填信息", ShadowToast.getTextOfLatestToast());

        type(a, R.id.realcard_name, "张三");
        type(a, R.id.realcard_code, "11010519491231002x");
        pick(a, R.id.real_frontimg, tmp.newFolder());
        pick(a, R.id.real_reverseimg, tmp.newFolder());
        // Both uploads get the same answer, so the back image id checked below is 7 whichever
        // upload it came from.
        backend.server.answer("/piece/CommonFileHandle/upload2Base64", Map.of("id", 7));
        backend.server.answer("/piece/userHandle/upPersonInfo", Map.of("person_status", 2));
        submit(a);
        BackendStandIn.Request sent = backend.last("/piece/userHandle/upPersonInfo");
        // Two upload requests are counted, one for each side of the ID card, before the person
        // info is sent.
        assertEquals(2, backend.server.requests().stream().filter(r -> r.path.endsWith("upload2Base64")).count());
        assertEquals("张三", sent.fields.get("truename"));
        // The lower-case x typed at the end of the ID number is sent upper-cased as X.
        assertEquals("11010519491231002X", sent.fields.get("person_code_num"));
        assertEquals("7", sent.fields.get("person_image_back.id"));
        assertEquals("实名验证成功", ShadowToast.getTextOfLatestToast());
        // person_status becomes 2 from the upPersonInfo answer, replacing the 0 the user started
        // with.
        assertEquals(2, MyApplition.userBean.getPerson_status());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertTrue(a.isFinishing());
    }
}
