/*
 * Drives the phone-binding screen under Robolectric against the test backend. An empty submit is
 * refused with a toast. An SMS code is then asked for the typed phone. A bind request carrying the
 * openid from the launch intent and the typed code is answered with a token. The test checks that
 * the token reaches both MyApplition.prefs and MyApplition.userBean and that the screen finishes.
 */
package com.example.jiajiale.account;

import static com.example.jiajiale.account.Backend.click;
import static com.example.jiajiale.account.Backend.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import backend.BackendStandIn;

import com.example.jiajiale.MyApplition;
import com.example.jiajiale.R;
import com.example.jiajiale.activity.BingdingPhoneActivity;
import com.example.jiajiale.activity.LoginActivity;

import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The phone binding step: a new WeChat user binds a phone with an SMS code and is logged in. */
@RunWith(RobolectricTestRunner.class)
public class BindPhoneTest {
    @Rule
    public Backend backend = new Backend();

    @Test
    public void bindsPhoneAndLogsIn() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The bind screen takes the WeChat openid from the extra opid, and the bind request must
        // later send this same value as openid.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BingdingPhoneActivity.class).putExtra("opid", "op-1");
        BingdingPhoneActivity a = Robolectric.buildActivity(BingdingPhoneActivity.class, intent).setup().get();
        // The login screen is already finishing before any click, so setting up the bind screen is
        // what closes it here.
        assertTrue(login.isFinishing());
        click(a, R.id.bind_phone_tv);
        assertEquals("请先输入手机号码", ShadowToast.getTextOfLatestToast());

        type(a, R.id.login_phone, "13800000000");
        click(a, R.id.login_code_tv);
        assertEquals("13800000000", backend.last("/common/smsHandle/sendSmsCode").fields.get("phone"));
        type(a, R.id.login_code, "2468");
        // The answer is registered before the submitting click, so the bind response already holds
        // the token that the checks below expect.
        backend.server.answer("/piece/userHandle/wxBindORegister", Map.of("token", "tok-wx", "phone", "13800000000"));
        click(a, R.id.bind_phone_tv);
        BackendStandIn.Request sent = backend.last("/piece/userHandle/wxBindORegister");
        assertEquals("op-1", sent.fields.get("openid"));
        assertEquals("2468", sent.fields.get("smscode"));
        assertEquals("tok-wx", MyApplition.prefs.get("token", ""));
        assertEquals("tok-wx", MyApplition.userBean.getToken());
        assertTrue(a.isFinishing());
    }
}
