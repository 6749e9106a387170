package com.example.jiajiale.wallet;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import app.upload.SharedConfig;
import com.example.jiajiale.account.Backend;

import com.example.jiajiale.MyApplition;
import com.example.jiajiale.R;
import com.example.jiajiale.activity.BankHtmlActivity;
import com.example.jiajiale.activity.PayPasswordActivity;
import com.google.gson.Gson;
import com.example.jiajiale.bean.UserBean;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Find or change the pay password through the bank page. */
@RunWith(RobolectricTestRunner.class)
public class PayPasswordTest {
    @Rule
    public Backend backend = new Backend();

    /**
     * Sets the shared static user before the screen is built, so each test decides which accounts
     * the screen finds. Because the field is static, it carries over unless the next test sets it
     * too.
     */
    private PayPasswordActivity open(String user) {
        MyApplition.userBean = new Gson().fromJson(user, UserBean.class);
        return Robolectric.buildActivity(PayPasswordActivity.class).setup().get();
    }

    @Test
    public void noCardShowsMessage() {
        PayPasswordActivity a = open("{}");
        a.findViewById(R.id.pass_forget).performClick();
        assertEquals("您暂未绑定银行卡", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void personalChangeOpensBankPage() throws Exception {
        PayPasswordActivity a = open("{\"bank_account\":\"6222000012345678\",\"bank_name\":\"建设银行\"}");
        backend.server.answer("/piece/userHandle/upWalletPass", "https://bank.test/pass");
        a.findViewById(R.id.updata_pass).performClick();
        backend.last("/piece/userHandle/upWalletPass");
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(BankHtmlActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("https://bank.test/pass?Address=" + SharedConfig.baseUrl + "/page/interaction.html",
                next.getStringExtra("bankurl"));
        assertEquals("修改密码", next.getStringExtra("istitle"));
    }

    @Test
    public void businessAccountChosenInDialog() throws Exception {
        PayPasswordActivity a = open("{\"bank_account\":\"6222000012345678\",\"bank_name\":\"建设银行\","
                + "\"business_bank_account\":\"6228000099998888\",\"business_bank_name\":\"农业银行\"}");
        backend.server.answer("/piece/userHandle/loseBWalletPass", "https://bank.test/find");
        a.findViewById(R.id.pass_forget).performClick();
        // The dialog fragment is committed through the main looper, so it can only be found by its
        // tag after idling.
        shadowOf(Looper.getMainLooper()).idle();
        android.app.Dialog d = ((androidx.fragment.app.DialogFragment)
                a.getSupportFragmentManager().findFragmentByTag("df")).getDialog();
        // The business row shows the bank name and the last four digits of the account:
        // 6228000099998888 gives (8888).
        assertEquals("公户: 农业银行(8888)",
                ((android.widget.TextView) d.findViewById(R.id.fang_pri)).getText().toString());
        d.findViewById(R.id.fang_prilayout).performClick();
        backend.last("/piece/userHandle/loseBWalletPass");
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals("找回密码", next.getStringExtra("istitle"));
    }

    @Test
    public void aBusinessOnlyAccountIsOfferedAloneAndTheChooserClosesOnRecreation() {
        // The screen is built through a controller rather than open(), because the test needs the
        // controller to recreate the activity.
        MyApplition.userBean = new Gson().fromJson(
                "{\"business_bank_account\":\"6228000099998888\",\"business_bank_name\":\"农业银行\"}", UserBean.class);
        ActivityController<PayPasswordActivity> screen = Robolectric.buildActivity(PayPasswordActivity.class).setup();
        PayPasswordActivity a = screen.get();
        a.findViewById(R.id.updata_pass).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        android.app.Dialog d = ((androidx.fragment.app.DialogFragment)
                a.getSupportFragmentManager().findFragmentByTag("df")).getDialog();
        assertEquals("公户: 农业银行(8888)",
                ((android.widget.TextView) d.findViewById(R.id.fang_pri)).getText().toString());
        assertEquals(android.view.View.GONE, d.findViewById(R.id.fang_public).getVisibility());
        // Recreation restores the fragment manager; the assertion below checks that the chooser is
        // not restored with it.
        screen.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, screen.get().getSupportFragmentManager().findFragmentByTag("df"));
    }
}
