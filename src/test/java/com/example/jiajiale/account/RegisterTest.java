/*
 * Uses one RegisterActivity in two modes, chosen by the boolean extra typepage. When it is true,
 * the screen registers a new account. When it is false, it changes the password for the phone
 * already on userBean. The register test checks the empty-form toast, the code request for the
 * typed phone and that the code button stops being clickable, then the fields sent to register.
 * The password test checks the title, the disabled phone field and the fields sent to
 * losePassword.
 */
package com.example.jiajiale.account;

import static com.example.jiajiale.account.Backend.click;
import static com.example.jiajiale.account.Backend.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;

import backend.BackendStandIn;

import com.example.jiajiale.MyApplition;
import com.example.jiajiale.R;
import com.example.jiajiale.activity.RegisterActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Register with an SMS code; change the password (typepage false). */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {
    @Rule
    public Backend backend = new Backend();

    /**
     * The full setup runs the lifecycle, so views and click listeners are ready before the first
     * click.
     */
    private RegisterActivity open(boolean register) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RegisterActivity.class);
        intent.putExtra("typepage", register);
        return Robolectric.buildActivity(RegisterActivity.class, intent).setup().get();
    }

    @Test
    public void registers() throws Exception {
        // Registration is tested with no user on MyApplition.userBean.
        MyApplition.userBean = null;
        RegisterActivity a = open(true);
        click(a, R.id.register_success);
        assertEquals("请输入完整信息", ShadowToast.getTextOfLatestToast());

        type(a, R.id.register_phone, "13800000000");
        click(a, R.id.register_code_tv);
        assertEquals("13800000000", backend.last("/common/smsHandle/sendSmsCode").fields.get("phone"));
        // Once a code has been asked for, the code button is no longer clickable.
        assertFalse(a.findViewById(R.id.register_code_tv).isClickable());

        type(a, R.id.register_name, "小明");
        type(a, R.id.register_code, "1234");
        type(a, R.id.register_password, "12345678");
        type(a, R.id.register_password_algin, "12345678");
        ((CheckBox) a.findViewById(R.id.register_check)).setChecked(true);
        // The agreement box is ticked on the CheckBox itself, and the password and its repeat
        // match, so this submit gets past the checks.
        click(a, R.id.register_success);
        BackendStandIn.Request sent = backend.last("/piece/userHandle/register");
        assertEquals("小明", sent.fields.get("nickname"));
        assertEquals("12345678", sent.fields.get("password"));
        assertEquals("1234", sent.fields.get("smscode"));
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());
    }

    @Test
    public void changesPassword() throws Exception {
        // Only the phone is set on userBean, which the password change uses as the account to
        // change.
        MyApplition.userBean = Backend.user("{\"phone\":\"13900000000\"}");
        RegisterActivity a = open(false);
        assertEquals("修改密码", ((TextView) a.findViewById(R.id.title)).getText().toString());
        // The phone field is disabled in this mode, and nothing is typed into it.
        assertFalse(a.findViewById(R.id.register_phone).isEnabled());
        type(a, R.id.register_code, "4321");
        type(a, R.id.register_password, "abcdefgh");
        type(a, R.id.register_password_algin, "abcdefgh");
        click(a, R.id.register_success);
        BackendStandIn.Request sent = backend.last("/piece/userHandle/losePassword");
        // The phone sent comes from userBean, since none was typed.
        assertEquals("13900000000", sent.fields.get("phone"));
        assertEquals("abcdefgh", sent.fields.get("password"));
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());
    }
}
