/*
 * Runs a login screen that signs a user in either with phone plus password or with phone plus an
 * SMS code, and also starts third-party authorization through the imported SDK, registration,
 * password reset and agreement screens. initView looks up the views and routes every click to
 * onClick, which switches on the view id; initData only wires the password field's eye icon. Both
 * login paths check the phone, the secret and the agreement checkbox before calling ApiRequests.
 * On success they store the token, a logged-in flag and the user as JSON in MyApplition.prefs, set
 * MyApplition.userBean and open MainActivity. The countdown timer and the static instance are
 * released in onDestroy.
 */
package com.example.jiajiale.activity;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.api.ApiRequests;
import app.api.net.ActivityApiCallback;
import app.api.net.ApiCallback;
import app.upload.AmountValidator;
import app.upload.FileUtils;

import com.example.jiajiale.MainActivity;
import com.example.jiajiale.MyApplition;
import com.example.jiajiale.R;
import com.example.jiajiale.base.BaseActivity;
import com.example.jiajiale.bean.UserBean;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

public class LoginActivity extends BaseActivity implements View.OnClickListener {
    private LinearLayout back;
    /**
     * Assigned in initView, so other screens can reach the live login activity through this
     * field.
     */
    public static LoginActivity instance = null;
    private TextView tv_login;
    private TextView tv_code;
    private EditText et_password;
    private EditText et_phone;
    private ImageView img_look;
    private EditText et_code;
    private TextView tv_register;
    private RelativeLayout rl_codelayout;
    private RelativeLayout rl_passwordlayout;
    /**
     * When true the code-entry layout is visible and the login button takes the SMS-code path;
     * when false the password layout and password path are used. It starts false, so the first tap
     * on the switch text moves to the code form.
     */
    private boolean isPass = false;
    private TextView tv_login_more;
    /**
     * Tracks whether the password is currently shown as plain text; flipped on each tap of
     * img_look.
     */
    private boolean passlook = false;
    private long lastClickTime=0;
    /**
     * Only one countdown exists at a time: a new successful SMS send cancels the previous one, and
     * onDestroy cancels it so no tick touches the views after the activity is gone.
     */
    private CountDownTimer timer;
    private CheckBox checkBox;
    /**
     * Flipped together with checkBox by the agreement row's click case; the login checks read
     * checkBox.isChecked() directly, not this field.
     */
    private boolean isAgree = false;

    /**
     * Builds an authorization request asking for the user-info scope and hands it to
     * FileUtils.wxApi; the method returns right after sendReq, and nothing in this class handles a
     * reply.
     */
    public void loginWithWechat() {
        SendAuth.Req req = new SendAuth.Req();
        req.scope= "snsapi_userinfo" ;
        req.state= "wechat_sdk_demo_test" ;
        FileUtils.wxApi.sendReq(req);
    }

    @Override
    public void initData() {
        // The eye icon is shown only while the field holds text, so an empty field cannot be
        // toggled; onTextChanged runs on every edit, including deleting back to empty.
        et_password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String str = s.toString();
                if (str.length() > 0) {
                    img_look.setVisibility(View.VISIBLE);
                } else {
                    img_look.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        // Every listener registered in initView lands here and is dispatched on the view id; an id
        // with no case does nothing.
        switch (v.getId()) {
            case R.id.back_join: //返回
                finish();
                break;

            case R.id.codelogin://切换登录方式
                // Flips between the two forms; the switch text is set to name the form the user
                // can move to next, not the one now showing.
                if (isPass) {
                    tv_login_more.setText("验证码登录");
                    rl_codelayout.setVisibility(View.GONE);
                    rl_passwordlayout.setVisibility(View.VISIBLE);
                    isPass = false;

                } else {
                    tv_login_more.setText("密码登录");
                    rl_codelayout.setVisibility(View.VISIBLE);
                    rl_passwordlayout.setVisibility(View.GONE);
                    isPass = true;
                }
                break;

            case R.id.login_code_tv://获取验证码
                // The empty check comes first so an empty field gets its own message instead of
                // the format error.
                if (TextUtils.isEmpty(et_phone.getText().toString())) {
                    showToast("请先输入手机号");
                    break;
                }
                if (AmountValidator.isPhoneNumber(et_phone.getText().toString())) {
                    ApiRequests.sendSmsCode(this, new ApiCallback<Object>() {
                        @Override
                        public void onError(Throwable e, String error) {
                            showToast(error);
                        }

                        @Override
                        public void onSuccess(Object o) {
                            // Runs only after the server accepts the send; cancelling the old
                            // timer keeps two countdowns from writing into tv_code at once.
                            if (timer != null) {
                                timer.cancel();
                            }
                            // 60000 ms in total with 1000 ms ticks; integer division shows whole
                            // seconds, so 45300 ms left shows 45, until onFinish restores the
                            // label and makes it clickable again.
                            timer = new CountDownTimer(60000, 1000) {
                                @Override
                                public void onTick(long millisUntilFinished) {
                                    tv_code.setText("重新发送(" + millisUntilFinished / 1000 + "s)");
                                }

                                @Override
                                public void onFinish() {
                                    tv_code.setText("重新发送");
                                    tv_code.setClickable(true);
                                }
                            };
                            timer.start();
                            // Disabled after the timer starts, so no further code can be requested
                            // until onFinish re-enables it.
                            tv_code.setClickable(false);
                        }
                    }, et_phone.getText().toString());
                } else {
                    showToast("请检查手机号是否正确");
                }
                break;
            case R.id.login_passlook://密码是否可见
                // After either swap the cursor is placed after the last character, so typing
                // continues at the end of the password.
                if (passlook) {
                    passlook = false;
                    et_password.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    img_look.setImageResource(R.drawable.password_pre);
                    int index = et_password.getText().length();
                    et_password.setSelection(index);
                } else {
                    passlook = true;
                    et_password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    img_look.setImageResource(R.drawable.password_nor);
                    int index = et_password.getText().length();
                    et_password.setSelection(index);
                }


                break;

            case R.id.login_bottom://密码登录 或者 验证码登录
                // Both values are read up front; et_code is read even on the password path, where
                // it is not used.
                String phone = et_phone.getText().toString();
                String code = et_code.getText().toString();

                // isPass true means the SMS-code form is showing. Checks run in a fixed order and
                // the first failure shows its toast and stops: empty phone, bad phone format,
                // empty code, then the unchecked agreement.
                if (isPass) {
                    if (TextUtils.isEmpty(phone)) {
                        showToast("请先输入手机号码");
                        break;
                    }
                    if (!AmountValidator.isPhoneNumber(phone)) {
                        showToast("请检查手机号");
                        break;
                    }
                    if (TextUtils.isEmpty(code)) {
                        showToast("请输入验证码");
                        break;
                    }
                    if (!checkBox.isChecked()){
                        showToast("请先勾选同意协议服务");
                        break;
                    }
                    // The callback is given this activity. On success the token, a logged-in flag
                    // and the Gson-serialized user are saved to prefs and kept in
                    // MyApplition.userBean before MainActivity is started.
                    ApiRequests.loginWithSmsCode(this, new ActivityApiCallback<UserBean>(this) {
                        @Override
                        public void onError(Throwable e, String error) {
                            showToast(error);
                        }

                        @Override
                        public void onSuccess(UserBean user) {
                            showToast("登录成功");
                            MyApplition.prefs.put("token", user.getToken());
                            MyApplition.prefs.put("logintype", true);
                            MyApplition.prefs.put("userbean",new com.google.gson.Gson().toJson(user));
                            MyApplition.userBean = user;
                            Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                            startActivity(intent);
                        }
                    }, phone, code);


                } else {
                    // The password path adds a length rule: anything shorter than 8 characters is
                    // rejected locally, so a 7-character password never reaches the server.
                    String password = et_password.getText().toString();
                    if (TextUtils.isEmpty(phone)) {
                        showToast("请先输入手机号码");
                        break;
                    }
                    if (!AmountValidator.isPhoneNumber(phone)) {
                        showToast("请检查手机号");
                        break;
                    }
                    if (TextUtils.isEmpty(password)) {
                        showToast("请输入登录密码");
                        break;
                    }
                    if (password.length()<8){
                        showToast("密码不正确");
                        break;
                    }
                    if (!checkBox.isChecked()){
                        showToast("请先勾选同意协议服务");
                        break;
                    }
                    // Same success handling as the SMS path, so both leave prefs and
                    // MyApplition.userBean in the same state.
                    ApiRequests.loginWithPassword(this, new ActivityApiCallback<UserBean>(this) {
                        @Override
                        public void onError(Throwable e, String error) {
                            showToast(error);
                        }

                        @Override
                        public void onSuccess(UserBean user) {
                            showToast("登录成功");
                            MyApplition.prefs.put("token", user.getToken());
                            MyApplition.prefs.put("logintype", true);
                            MyApplition.prefs.put("userbean",new com.google.gson.Gson().toJson(user));
                            MyApplition.userBean = user;
                            Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                            startActivity(intent);
                        }
                    }, phone, password);
                }


                break;

            case R.id.login_forget: //忘记密码
                // RegisterActivity is opened in one of two modes chosen by the boolean typepage
                // extra: false here for the forgotten-password case, true in the registration case
                // below.
                Intent intents = new Intent(this, RegisterActivity.class);
                intents.putExtra("typepage", false);
                startActivity(intents);


                break;
            case R.id.register_text: //我要注册
                Intent intent = new Intent(this, RegisterActivity.class);
                intent.putExtra("typepage",true);
                startActivity(intent);
                break;

            case R.id.wechat_login:
                 loginWithWechat();
                break;

            // The same numeric id that initView attaches this listener to. Each click flips the
            // checkbox and isAgree together.
            case 2131298319: //勾选协议
                if (isAgree){
                    checkBox.setChecked(false);
                    isAgree = false;
                }else {
                    checkBox.setChecked(true);
                    isAgree = true;
                }

                break;
            case R.id.tv_private_register:
                // AgreementActivity receives the isreset extra; the privacy and registration links
                // differ only in that value.
                Intent intent1 = new Intent(this,AgreementActivity.class);
                intent1.putExtra("isreset","隐私");
                startActivity(intent1);
                break;
            case R.id.tv_reset_register:
                Intent intent2 = new Intent(this,AgreementActivity.class);
                intent2.putExtra("isreset","注册");
                startActivity(intent2);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending ticks from updating tv_code after destruction, and nulling lets
        // a later check see that no timer is running.
        if(timer != null) {
            timer.cancel();
            timer = null;
        }
        // Cleared only if it still points here, so a newer LoginActivity that has already replaced
        // instance keeps its reference.
        if (instance == this) {
            instance = null;
        }
    }

    @Override
    public void initView() {
        back = (LinearLayout) findViewById(R.id.back_join);
        instance=this;
        et_phone = findViewById(R.id.login_phone);
        et_password = findViewById(R.id.login_password);
        tv_login = findViewById(R.id.login_bottom);
        tv_login_more = findViewById(R.id.codelogin);
        rl_codelayout = findViewById(R.id.login_codelayout);
        et_code = findViewById(R.id.login_code);
        tv_code = findViewById(R.id.login_code_tv);
        TextView tv_forget = findViewById(R.id.login_forget);
        img_look = findViewById(R.id.login_passlook);
        rl_passwordlayout = findViewById(R.id.login_passwordlayout);
        tv_register = findViewById(R.id.register_text);  //我要注册
        checkBox = findViewById(R.id.register_check);

        findViewById(2131298319).setOnClickListener(this); //勾选协议
        TextView tv_private = findViewById(R.id.tv_private_register);
        TextView tv_reset = findViewById(R.id.tv_reset_register);
        tv_private.setOnClickListener(this);
        tv_reset.setOnClickListener(this);

        ImageView wechat_login = findViewById(R.id.wechat_login); //微信登录
        // Every clickable view shares this activity as its listener, so the switch on view id in
        // onClick decides the action.
        tv_login.setOnClickListener(this);
        tv_login_more.setOnClickListener(this);
        tv_code.setOnClickListener(this);
        tv_forget.setOnClickListener(this);
        back.setOnClickListener(this);
        img_look.setOnClickListener(this);
        tv_register.setOnClickListener(this);
        wechat_login.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

}
