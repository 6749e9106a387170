/*
 * Drives the login screen, the WeChat callback screen and the settings screen under Robolectric,
 * with the Backend rule recording each request by path and serving the reply registered for it.
 * Each test types into views and clicks them through Backend helpers. It then checks the recorded
 * request fields, the token kept in both MyApplition.prefs and MyApplition.userBean, and the
 * activity started next. The static user is cleared before every test, and the WeChat API is
 * rebuilt, so no test inherits a session or an API from an earlier one.
 */
package com.example.jiajiale.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import app.upload.FileUtils;
import app.upload.WxAuthHelper;

import com.example.jiajiale.MainActivity;
import com.example.jiajiale.MyApplition;
import com.example.jiajiale.R;
import com.example.jiajiale.account.Backend;
import com.example.jiajiale.activity.GuidanceActivity;
import com.example.jiajiale.activity.LoginActivity;
import com.example.jiajiale.activity.SettingActivity;
import com.example.jiajiale.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** Login by password, SMS code and WeChat; settings, logout and WeChat binding. */
@Config(instrumentedPackages = "com.tencent.mm.opensdk") // the SDK's classes carry no stack map frames
@RunWith(RobolectricTestRunner.class)
public class LoginSettingsTest {
    /**
     * JUnit only accepts public fields as rules; each test gets its own Backend, so replies and
     * recorded requests never carry over between tests.
     */
    @Rule
    public Backend backend = new Backend();

    @Before
    public void wechat() {
        // Settings tests assign a user and login tests expect none, so the static user is reset
        // here rather than left to whichever test ran last.
        MyApplition.userBean = null;
        // The login screen sends its WeChat request through FileUtils.wxApi, so one is set for
        // every test; the first-run test sets it back to null to cover the path where the guide
        // screen supplies it.
        FileUtils.wxApi = WXAPIFactory.createWXAPI(RuntimeEnvironment.getApplication(), "YOUR_WX_APP_ID", true);
    }

    /**
     * Builds the login screen through its whole lifecycle, fills the phone field and ticks the
     * register_layout_check box; an empty phone leaves the field blank so a test can reach the
     * missing-phone toast.
     */
    LoginActivity login(String phone) {
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Backend.type(a, R.id.login_phone, phone);
        Backend.click(a, R.id.register_layout_check);
        return a;
    }

    /**
     * A finished login leaves the same token, "tok", in the preferences and on the user bean, and
     * starts MainActivity next.
     */
    static void loggedIn(LoginActivity a) {
        assertEquals("tok", MyApplition.prefs.get("token", ""));
        assertEquals("tok", MyApplition.userBean.getToken());
        assertEquals(MainActivity.class.getName(), HubTest.next().getComponent().getClassName());
    }

    @Test
    public void passwordLogin() throws Exception {
        LoginActivity a = login("");
        // With no phone typed, the button only shows a toast and nothing is sent.
        Backend.click(a, R.id.login_bottom);
        assertEquals("请先输入手机号码", ShadowToast.getTextOfLatestToast());
        // The reply is registered before the credentials are submitted, so the login request gets
        // the token "tok" that loggedIn checks for.
        backend.server.answer("/piece/userHandle/loginPassword", Map.of("token", "tok"));
        Backend.type(a, R.id.login_phone, "13800000000");
        Backend.type(a, R.id.login_password, "secret123");
        Backend.click(a, R.id.login_bottom);
        assertEquals("secret123", backend.last("/piece/userHandle/loginPassword").fields.get("password"));
        loggedIn(a);
    }

    @Test
    public void smsCodeLogin() throws Exception {
        LoginActivity a = login("13800000000");
        // Switching to code login makes the SMS code row visible, which the later typing into
        // login_code needs.
        Backend.click(a, R.id.codelogin);
        assertEquals(View.VISIBLE, a.findViewById(R.id.login_codelayout).getVisibility());
        // Asking for a code sends the phone typed earlier to the SMS endpoint.
        Backend.click(a, R.id.login_code_tv);
        assertEquals("13800000000", backend.last("/common/smsHandle/sendSmsCode").fields.get("phone"));
        backend.server.answer("/piece/userHandle/loginSmsCode", Map.of("token", "tok"));
        Backend.type(a, R.id.login_code, "123456");
        Backend.click(a, R.id.login_bottom);
        assertEquals("123456", backend.last("/piece/userHandle/loginSmsCode").fields.get("smscode"));
        loggedIn(a);
    }

    @Test
    public void weChatLoginStoresTheSession() throws Exception {
        // The login screen is opened first so the test can see it finish once the WeChat flow
        // completes.
        LoginActivity a = login("");
        // The three replies form a chain: the code buys an access token and openid, the user info
        // gives the name and avatar, and loginWx takes the openid and returns the token.
        backend.server.answer("/sns/oauth2/access_token", "TOKEN,OPENID");
        backend.server.answer("/sns/userinfo", "微信名,http://x/img.png");
        backend.server.answer("/piece/userHandle/loginWx", Map.of("token", "tok"));
        WXEntryActivity wx = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        // A response with errCode 0 and code "CODE" stands for a granted authorisation, and it is
        // handed straight to onResp.
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = 0;
        resp.code = "CODE";
        wx.onResp(resp);
        assertEquals("CODE", backend.last("/sns/oauth2/access_token").fields.get("code"));
        assertEquals("OPENID", backend.last("/piece/userHandle/loginWx").fields.get("openid"));
        assertEquals("tok", MyApplition.userBean.getToken());
        assertEquals("微信名", MyApplition.prefs.get("wxname", ""));
        assertTrue(a.isFinishing());
    }

    @Test
    public void firstRunWeChatLoginUsesTheApiTheGuideRegistered() {
        // With wxApi cleared, the only API the login screen can use is one that GuidanceActivity
        // sets up when it starts.
        FileUtils.wxApi = null;
        Robolectric.buildActivity(GuidanceActivity.class).setup();
        Backend.click(login(""), R.id.wechat_login);
        // WeChat is not installed here: the registered API takes the request and says so
        assertTrue(ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").stream().anyMatch(l -> l.msg.startsWith("sendReq")));
    }

    @Test
    public void logoutAndPushToggle() {
        // A user carrying only a token is enough for the settings screen to open.
        MyApplition.userBean = Backend.user("{\"token\":\"tok\"}");
        // Setting logintype to true lets the test see logout turn it back to false.
        MyApplition.prefs.put("logintype", true);
        SettingActivity s = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // The push switch is saved in the preferences under tuicheck.
        Backend.click(s, R.id.tui_check);
        assertEquals(true, MyApplition.prefs.get("tuicheck", false));
        // Logout clears the static user, sets logintype to false and closes the screen.
        Backend.click(s, R.id.login_out);
        assertNull(MyApplition.userBean);
        assertEquals(false, MyApplition.prefs.get("logintype", true));
        assertTrue(s.isFinishing());
    }

    @Test
    public void bindAndUnbindWeChat() throws Exception {
        // A wxbind_status of 0 starts the row in its unbound state.
        MyApplition.userBean = Backend.user("{\"token\":\"tok\",\"wxbind_status\":0}");
        SettingActivity s = Robolectric.buildActivity(SettingActivity.class).setup().get();
        TextView state = s.findViewById(R.id.setting_wx_tv);
        // Tapping the unbound row starts binding, which the test finishes by calling bindWechat
        // directly with an openid, a name and an avatar URL.
        Backend.click(s, R.id.setting_wx_tv);
        WxAuthHelper.getInstance(s).bindWechat("OID", "微信名", "http://x/img.png");
        assertEquals("OID", backend.last("/piece/UserHandle/wxBind").fields.get("openid"));
        assertEquals("已绑定", state.getText().toString());
        Backend.click(s, R.id.setting_wx_tv);
        // Unbinding first asks for confirmation in a dialog; the test presses its OK button.
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_ok).performClick();
        backend.last("/piece/UserHandle/wxUnBind");
        assertEquals("去绑定", state.getText().toString());
        // After unbinding, both the label and the user bean's wxbind_status go back to the unbound
        // state.
        assertEquals(0, MyApplition.userBean.getWxbind_status());
    }
}
