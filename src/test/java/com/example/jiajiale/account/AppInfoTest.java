/*
 * Drives the about, settings, app info and agreement activities with Robolectric, using the
 * Backend rule, which supplies a server per test and resets the click throttle, and its click
 * helper, which clicks and then idles the main looper. The update check answers version_code 400
 * and expects the up-to-date toast. App info is opened from the intent that settings fires and
 * must show SharedConfig.baseUrl. The agreement test checks the title and the URL loaded by the
 * WebView.
 */
package com.example.jiajiale.account;

import static com.example.jiajiale.account.Backend.click;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import app.upload.SharedConfig;

import com.example.jiajiale.R;
import com.example.jiajiale.activity.AboutUsActivity;
import com.example.jiajiale.activity.AgreementActivity;
import com.example.jiajiale.activity.AppMessActivity;
import com.example.jiajiale.activity.SettingActivity;

import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** About and update check, app info and environment switch, agreement pages. */
@RunWith(RobolectricTestRunner.class)
public class AppInfoTest {
    @Rule
    public Backend backend = new Backend();

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void aboutChecksForUpdates() throws Exception {
        AboutUsActivity a = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        // The label shows V4.0.0 and the answer below gives 400, which the screen treats as no
        // newer version.
        assertEquals("版本号V4.0.0", text(a, R.id.tv_appcode_about));
        backend.server.answer("/piece/VersionShow/getVersion", Map.of("version_code", 400));
        click(a, R.id.tv_updata_about);
        // last waits until the request has arrived and its reply has reached the screen, so the
        // toast is there to check.
        backend.last("/piece/VersionShow/getVersion");
        assertEquals("目前已是最新版本", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void settingsOpenAppInfoWhichOffersTheEnvironments() {
        SettingActivity s = Robolectric.buildActivity(SettingActivity.class).setup().get();
        click(s, R.id.app_info_text);
        // Building AppMessActivity from the intent that settings fired gives it the same extras
        // the real navigation would.
        Intent next = shadowOf(s).getNextStartedActivity();
        assertEquals(AppMessActivity.class.getName(), next.getComponent().getClassName());
        AppMessActivity a = Robolectric.buildActivity(AppMessActivity.class, next).setup().get();
        assertEquals(SharedConfig.baseUrl, text(a, R.id.app_address));
        assertEquals("release", text(a, R.id.app_buildtype));
        click(a, R.id.app_messcut);
        DialogFragment dialog = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("");
        dialog.getView().findViewById(R.id.fang_public).performClick();
        // Idling runs the work posted by the click, including the toast checked next.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("您当前就在正式环境", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void agreementShowsThePageAsked() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AgreementActivity.class).putExtra("isreset", "");
        AgreementActivity a = Robolectric.buildActivity(AgreementActivity.class, intent).setup().get();
        assertEquals("用户注册协议", text(a, R.id.page_title));
        // The WebView is taken as the first child of webView_layout, and its last loaded URL shows
        // which page was chosen.
        WebView web = (WebView) ((FrameLayout) a.findViewById(R.id.webView_layout)).getChildAt(0);
        assertEquals("http://docs.example/public/brace/html/registration.html", shadowOf(web).getLastLoadedUrl());
    }
}
