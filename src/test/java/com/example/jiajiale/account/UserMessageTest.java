/*
 * Opens the profile screen for a user whose person_status is 0 and checks the name and masked
 * phone shown. The bank entry is refused with the real-name prompt, and the pay-password entry
 * starts PayPasswordActivity. Choosing a photo returns a picked file through the activity result.
 * The screen then uploads it to upHeadImg as a multipart request.
 */
package com.example.jiajiale.account;

import static com.example.jiajiale.account.Backend.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import backend.BackendStandIn;

import com.example.jiajiale.MyApplition;
import com.example.jiajiale.R;
import com.example.jiajiale.activity.PayPasswordActivity;
import com.example.jiajiale.activity.UserMessageActivity;


import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The profile shows the user, guards the bank entry, and uploads a new avatar. */
@RunWith(RobolectricTestRunner.class)
public class UserMessageTest {
    @Rule
    public Backend backend = new Backend();
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void uploadsAvatar() throws Exception {
        MyApplition.userBean = Backend.user("{\"nickname\":\"老王\",\"phone\":\"13800000000\",\"person_status\":0}");
        // A token is stored in prefs before the screen opens; the upload is later checked for a
        // user_token part.
        MyApplition.prefs.put("token", "tok-9");
        UserMessageActivity a = Robolectric.buildActivity(UserMessageActivity.class).setup().get();
        assertEquals("老王", ((TextView) a.findViewById(R.id.user_name)).getText().toString());
        assertEquals("138****0000", ((TextView) a.findViewById(R.id.user_phone)).getText().toString());
        // With person_status 0, the bank entry only shows the real-name prompt and starts nothing.
        click(a, R.id.userbank_layout);
        assertEquals("请先认证实名信息", ShadowToast.getTextOfLatestToast());
        assertNotNull(Backend.withText(a.findViewById(R.id.userpaypass_layout), "支付密码"));
        click(a, R.id.userpaypass_layout);
        assertEquals(PayPasswordActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());

        click(a, R.id.user_photo);
        // The activity the click started for a result is answered with RESULT_OK and a file picked
        // from the temporary root, which sets off the avatar upload.
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_OK, Backend.picked(tmp.getRoot()));
        BackendStandIn.Request sent = backend.last("/piece/userHandle/upHeadImg");
        // parts holds the multipart part names, so these two checks show that both the file and
        // the token were sent.
        assertTrue(sent.parts.contains("file"));
        assertTrue(sent.parts.contains("user_token"));
        assertEquals("上传成功", ShadowToast.getTextOfLatestToast());
    }
}
