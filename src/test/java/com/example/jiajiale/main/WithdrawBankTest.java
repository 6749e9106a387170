/*
 * Exercises the withdrawal screen in both of its modes, chosen by the boolean island extra,
 * together with the bank card screen's bind and unbind flows. Each test seeds MyApplition.userBean
 * from JSON and drives views through Backend helpers. It then checks the fields recorded for a
 * request path, the latest toast, and the screen's result or the activity it starts next. Both
 * card flows end in a dialog fragment tagged df, where a code is typed and confirmed; the code
 * helper reaches into that dialog's view to do this.
 */
package com.example.jiajiale.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import app.upload.SharedConfig;

import com.example.jiajiale.MyApplition;
import com.example.jiajiale.R;
import com.example.jiajiale.account.Backend;
import com.example.jiajiale.activity.BankCardActivity;
import com.example.jiajiale.activity.BankHtmlActivity;
import com.example.jiajiale.activity.WithdrawMoneyActivity;

import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Withdrawing to WeChat or a card, the landlord's withdrawal, binding and unbinding a card. */
@Config(instrumentedPackages = "com.tencent.mm.opensdk")
@RunWith(RobolectricTestRunner.class)
public class WithdrawBankTest {
    /**
     * Each test gets its own Backend, so replies and recorded requests never carry over between
     * tests.
     */
    @Rule
    public Backend backend = new Backend();

    /**
     * Opens the withdrawal screen with a balance of "100.00"; island false withdraws to WeChat,
     * and island true takes the landlord path through the bank page.
     */
    static WithdrawMoneyActivity withdraw(boolean island) {
        Intent i = new Intent().putExtra("allmoney", "100.00").putExtra("island", island);
        return Robolectric.buildActivity(WithdrawMoneyActivity.class, i).setup().get();
    }

    /** Types the code into the dialog the screen shows (tag "df") and confirms. */
    static void code(BankCardActivity a, String code) {
        // The dialog has to be showing already: if it is not, findFragmentByTag returns null and
        // getView throws.
        View d = ((DialogFragment) a.getSupportFragmentManager().findFragmentByTag("df")).getView();
        ((EditText) d.findViewById(R.id.bankcode_edit)).setText(code);
        // Confirming sends the typed code; the tests then wait for the request that follows.
        d.findViewById(R.id.bankcode_confirm).performClick();
    }

    @Test
    public void withdrawToWeChat() throws Exception {
        // A person_status of 2 lets the screen allow a withdrawal, and the WeChat name and openid
        // stored in the preferences give it a payee.
        MyApplition.userBean = Backend.user("{\"person_status\":2}");
        MyApplition.prefs.put("wxname", "微信名");
        MyApplition.prefs.put("wxopenid", "OID");
        WithdrawMoneyActivity a = withdraw(false);
        // With a WeChat name stored, the link reads 重新授权.
        assertEquals("重新授权", ((TextView) a.findViewById(R.id.godata_miss)).getText().toString());
        // With no amount typed, the screen only shows a toast and sends no request.
        Backend.click(a, R.id.withdraw_out);
        assertEquals("请输入提现金额", ShadowToast.getTextOfLatestToast());
        Backend.type(a, R.id.drawmoney_edit, "10");
        Backend.click(a, R.id.withdraw_out);
        Map<String, String> f = backend.last("/piece/WalletHandle/withdraw").fields;
        // The typed "10" arrives as "10.0", so the amount is parsed to a number before it is sent;
        // the openid comes from the preferences.
        assertEquals("10.0", f.get("amount"));
        assertEquals("OID", f.get("openid"));
        assertEquals("提现请求已发送,请稍后查看", ShadowToast.getTextOfLatestToast());
        // RESULT_OK tells the screen that opened this one that the withdrawal was sent.
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
    }

    @Test
    public void landlordWithdrawOpensTheBankPage() throws Exception {
        // A bank_status of 2 with an account number shows the card by its last four digits:
        // "6222000012345673" becomes (5673).
        MyApplition.userBean = Backend.user("{\"person_status\":2,\"bank_status\":2,\"bank_account\":\"6222000012345673\"}");
        // The landlord withdrawal replies with a page URL rather than JSON.
        backend.server.answer("/piece/landlord/WalletHandle/withdraw", "http://bank/withdraw");
        WithdrawMoneyActivity a = withdraw(true);
        assertEquals("尾号:（5673）", ((TextView) a.findViewById(R.id.bank_name)).getText().toString());
        Backend.type(a, R.id.drawmoney_edit, "50");
        Backend.click(a, R.id.withdraw_out);
        assertEquals("50.0", backend.last("/piece/landlord/WalletHandle/withdraw").fields.get("amount"));
        Intent page = HubTest.next();
        assertEquals(BankHtmlActivity.class.getName(), page.getComponent().getClassName());
        // The bank page gets the reply URL with an Address parameter added, made from
        // SharedConfig.baseUrl and the interaction page path.
        assertEquals("http://bank/withdraw?Address=" + SharedConfig.baseUrl + "/page/interaction.html", page.getStringExtra("bankurl"));
    }

    @Test
    public void bindACardWithTheBanksCode() throws Exception {
        // A bank_status of 0 opens the screen in bind mode; the upBankInfo reply "REQ1" later
        // comes back as requestNo.
        MyApplition.userBean = Backend.user("{\"person_status\":2,\"bank_status\":0}");
        backend.server.answer("/piece/userHandle/upBankInfo", "REQ1");
        BankCardActivity a = Robolectric.buildActivity(BankCardActivity.class).setup().get();
        // With every field empty, the screen shows a toast and sends nothing.
        Backend.click(a, R.id.bankcard_success);
        assertEquals("有未填信息", ShadowToast.getTextOfLatestToast());
        Backend.type(a, R.id.bankcard_phone, "13800000000");
        Backend.type(a, R.id.bankcard_code, "6222 0000 1234 5673");
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)); // the tap throttle
        Backend.click(a, R.id.bankcard_success);
        // The card number is typed with spaces, and they are removed before it is sent.
        assertEquals("6222000012345673", backend.last("/piece/userHandle/upBankInfo").fields.get("bank_account"));
        // The code dialog sends the requestNo from the first reply along with the typed code.
        code(a, "654321");
        Map<String, String> f = backend.last("/piece/userHandle/authBankInfo").fields;
        assertEquals("REQ1", f.get("requestNo"));
        assertEquals("654321", f.get("smscode"));
        // Success sets the local user to bank_status 2 and returns RESULT_OK.
        assertEquals(2, MyApplition.userBean.getBank_status());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
    }

    @Test
    public void aRefusedBindingShowsTheBanksShortMessage() throws Exception {
        MyApplition.userBean = Backend.user("{\"person_status\":2,\"bank_status\":0}");
        backend.server.answer("/piece/userHandle/upBankInfo", "REQ1");
        // A 500 reply whose message is "误" and whose body is null; the screen shows that message
        // as its toast.
        backend.server.answer("/piece/userHandle/authBankInfo", 500, "误", null);
        BankCardActivity a = Robolectric.buildActivity(BankCardActivity.class).setup().get();
        Backend.type(a, R.id.bankcard_phone, "13800000000");
        Backend.type(a, R.id.bankcard_code, "6222 0000 1234 5673");
        // This is the first tap in the test, so the throttle idle used in the bind test is not
        // needed here.
        Backend.click(a, R.id.bankcard_success);
        // Waiting for this request ensures the code dialog exists before code() looks it up.
        backend.last("/piece/userHandle/upBankInfo");
        code(a, "654321");
        backend.last("/piece/userHandle/authBankInfo");
        assertEquals("误", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void unbindACardWithAnSmsCode() throws Exception {
        MyApplition.userBean = Backend.user("{\"phone\":\"13800000000\",\"person_status\":2,\"bank_status\":2,"
                + "\"bank_phone\":\"13800000000\",\"bank_account\":\"6222000012345673\"}");
        BankCardActivity a = Robolectric.buildActivity(BankCardActivity.class).setup().get();
        // The bound phone is masked, keeping the first two and the last two digits: "13800000000"
        // becomes "13*******00".
        assertEquals("13*******00", ((TextView) a.findViewById(R.id.bankcard_phone)).getText().toString());
        // With a card bound, the same button opens the code dialog for unbinding.
        Backend.click(a, R.id.bankcard_success);
        View d = ((DialogFragment) a.getSupportFragmentManager().findFragmentByTag("df")).getView();
        // The dialog's send button asks for a code for 13800000000.
        d.findViewById(R.id.bankcode_send).performClick();
        assertEquals("13800000000", backend.last("/common/smsHandle/sendSmsCode").fields.get("phone"));
        code(a, "111222");
        assertEquals("111222", backend.last("/piece/userHandle/unBindCard").fields.get("smscode"));
        // Unbinding resets the user's bank_status to 0 and closes the screen.
        assertEquals(0, MyApplition.userBean.getBank_status());
        assertTrue(a.isFinishing());
    }

}
