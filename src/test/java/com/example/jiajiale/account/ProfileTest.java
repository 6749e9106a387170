/*
 * Covers three profile screens, each opened for a logged-in user prepared before every test. Each
 * test first submits empty input to get a refusal toast. It then fills the form and checks the
 * fields sent to the backend and the state left on MyApplition. The nickname test shows the sent
 * nickname with spaces and punctuation removed. The phone test answers ckphone before asking for a
 * code. The cancel test sends the code to the stored phone and clears the user and the login flag.
 */
package com.example.jiajiale.account;

import static com.example.jiajiale.account.Backend.click;
import static com.example.jiajiale.account.Backend.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import backend.BackendStandIn;

import com.example.jiajiale.MyApplition;
import com.example.jiajiale.R;
import com.example.jiajiale.activity.UpdataNameActivity;
import com.example.jiajiale.activity.UpdataPhoneActivity;
import com.example.jiajiale.activity.WriteOffActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Change the nickname, change the phone number, cancel the account. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    @Rule
    public Backend backend = new Backend();

    /**
     * Runs before each test, so every screen opens with nickname 老王, phone 13800000000 and
     * logintype true. cancelsAccount relies on this flag being true before it checks that it turns
     * false.
     */
    @Before
    public void logIn() {
        MyApplition.userBean = Backend.user("{\"nickname\":\"老王\",\"phone\":\"13800000000\"}");
        MyApplition.prefs.put("logintype", true);
    }

    @Test
    public void changesNickname() throws Exception {
        UpdataNameActivity a = Robolectric.buildActivity(UpdataNameActivity.class).setup().get();
        assertEquals("老王", ((TextView) a.findViewById(R.id.update_edit)).getText().toString());
        // The field starts with the current nickname; the clear button empties it, so the next
        // submit meets an empty nickname.
        click(a, R.id.updata_clear);
        click(a, R.id.updata_success);
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());
        // Typed 小王 2号! is sent as 小王2号, with the space and the exclamation mark dropped, and the
        // same cleaned value is kept on userBean.
        type(a, R.id.update_edit, "小王 2号!");
        click(a, R.id.updata_success);
        assertEquals("小王2号", backend.last("/piece/userHandle/upNickname").fields.get("nickname"));
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("小王2号", MyApplition.userBean.getNickname());
    }

    @Test
    public void changesPhone() throws Exception {
        UpdataPhoneActivity a = Robolectric.buildActivity(UpdataPhoneActivity.class).setup().get();
        click(a, R.id.getcode_tv);
        assertEquals("请输入新手机号码", ShadowToast.getTextOfLatestToast());
        // ckphone is answered true before the new number is typed and a code is asked for it.
        backend.server.answer("/piece/userHandle/ckphone", true);
        type(a, R.id.updata_newphone, "13911112222");
        click(a, R.id.getcode_tv);
        assertEquals("13911112222", backend.last("/common/smsHandle/sendSmsCode").fields.get("phone"));
        assertEquals("发送成功", ShadowToast.getTextOfLatestToast());
        type(a, R.id.updata_code, "5566");
        click(a, R.id.updata_phone_push);
        BackendStandIn.Request sent = backend.last("/piece/userHandle/uphone");
        assertEquals("13911112222", sent.fields.get("phone"));
        assertEquals("5566", sent.fields.get("smscode"));
        assertEquals("13911112222", MyApplition.userBean.getPhone());
        assertTrue(a.isFinishing());
    }

    @Test
    public void cancelsAccount() throws Exception {
        WriteOffActivity a = Robolectric.buildActivity(WriteOffActivity.class).setup().get();
        // The stored phone is masked, keeping the first three and last four digits: 13800000000
        // shows as 138****0000.
        assertEquals("138****0000", ((TextView) a.findViewById(R.id.writeoff_phone)).getText().toString());
        click(a, R.id.writeoff_push);
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        // Nothing is typed into a phone field on this screen, so the code goes to the phone
        // already on userBean.
        click(a, R.id.writeoff_getcode);
        assertEquals("13800000000", backend.last("/common/smsHandle/sendSmsCode").fields.get("phone"));
        type(a, R.id.writeoff_code, "9876");
        click(a, R.id.writeoff_push);
        assertEquals("9876", backend.last("/piece/UserHandle/clUser").fields.get("smscode"));
        assertEquals("注销成功", ShadowToast.getTextOfLatestToast());
        assertNull(MyApplition.userBean);
        // get is given true as its default, so this assertion fails if logintype were removed
        // instead of set to false.
        assertFalse((Boolean) MyApplition.prefs.get("logintype", true));
        assertTrue(a.isFinishing());
    }
}
