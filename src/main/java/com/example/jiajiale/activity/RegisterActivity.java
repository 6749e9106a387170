/*
 * Drives one screen for two flows chosen by the "typepage" extra: creating an account (name,
 * phone, SMS code, password twice, agreement box) or resetting the password for a phone number.
 * initView binds the views and reads the mode. initData adapts the form to that mode and attaches
 * input watchers. onClick handles every tap, validating fields in a fixed order before calling
 * ApiRequests. The SMS code button starts a 60-second countdown kept in countDownTimer, which the
 * send handler and onDestroy share so that only one timer runs and none outlives the screen.
 */
package com.example.jiajiale.activity;

import android.annotation.SuppressLint;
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
import android.widget.TextView;

import app.api.ApiRequests;
import app.api.net.ActivityApiCallback;
import app.api.net.ApiCallback;
import app.upload.AmountValidator;

import com.example.jiajiale.MyApplition;
import com.example.jiajiale.R;
import com.example.jiajiale.base.BaseActivity;
import com.example.jiajiale.bean.UserBean;

public class RegisterActivity extends BaseActivity  implements View.OnClickListener {
    private LinearLayout nameLayout;
    private EditText passwordConfirmEdit;
    private TextView titleView,codeButton,registerButton;
    private EditText nameEdit,phoneEdit,codeEdit,passwordEdit;
    private CheckBox agreeCheck;
    /**
     * Tracks whether both password fields currently show plain text; it starts false, matching
     * masked input, and only the eye icon flips it.
     */
    private boolean passwordVisible = false;
    private CountDownTimer countDownTimer;//计时器
    /**
     * True for sign-up, false for password change; it is set once in initView and read by initData
     * and by the submit branch of onClick.
     */
    private boolean isRegister;
    private ImageView passwordToggle;//密码是否可见
    private View nameLineView;//注册姓名下面横线

    @Override
    public int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    public void initView() {
        // A missing extra defaults to false, so the screen opens in password-change mode unless
        // the caller explicitly asks for sign-up. initData reads this flag and the views bound
        // below, so they must be set before it runs.
        isRegister=getIntent().getBooleanExtra("typepage",false);//判断注册修改密码
        LinearLayout backLayout=findViewById(R.id.back);
        titleView=findViewById(R.id.title);
        codeButton=findViewById(R.id.register_code_tv);
        phoneEdit=findViewById(R.id.register_phone);
        registerButton=findViewById(R.id.register_success);
        agreeCheck=findViewById(R.id.register_check);
        codeEdit=findViewById(R.id.register_code);

        passwordEdit=findViewById(R.id.register_password);
        passwordConfirmEdit=findViewById(R.id.register_password_algin);
        nameEdit=findViewById(R.id.register_name);
        nameLayout=findViewById(R.id.ll_name);
        passwordToggle=findViewById(R.id.login_passlook);
        TextView tvReset=findViewById(R.id.tv_reset_register);
        TextView tvPrivate=findViewById(R.id.tv_private_register);
        nameLineView = findViewById(R.id.register_nameview);
        backLayout.setOnClickListener(this);
        codeButton.setOnClickListener(this);
        registerButton.setOnClickListener(this);
        passwordToggle.setOnClickListener(this);
        tvReset.setOnClickListener(this);
        tvPrivate.setOnClickListener(this);
    }

    @Override
    public void initData() {
        if(isRegister){
            titleView.setText("注册账号");
            nameLayout.setVisibility(View.VISIBLE);

        }else {
            titleView.setText("修改密码");
            // Only the name field and its divider are hidden here, not nameLayout; the name is
            // also never checked in this mode.
            nameEdit.setVisibility(View.GONE);
            nameLineView.setVisibility(View.GONE);
            // With a logged-in user the phone is prefilled and locked, so the reset targets that
            // account; if userBean is null the field stays empty and editable.
            UserBean userBean= MyApplition.userBean;
            if(userBean!=null){
                phoneEdit.setText(userBean.getPhone());
                phoneEdit.setEnabled(false);
            }
        }
        passwordEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The eye icon appears only while the first password field has text; it hides
                // again once the last character is deleted.
                if (s.toString().length() > 0) {
                    passwordToggle.setVisibility(View.VISIBLE);
                } else {
                    passwordToggle.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        nameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Replaces the name with the result of AmountValidator.filterText whenever the two
                // differ, then puts the cursor at the end. setText fires this watcher again, and
                // the equality check stops it from setting the text once the text matches its
                // filtered form.
                String phoneStr=nameEdit.getText().toString();
                String filteredstring= AmountValidator.filterText(phoneStr.toString());
                if (!phoneStr.equals(filteredstring)) {
                    nameEdit.setText(filteredstring);
                    nameEdit.setSelection(filteredstring.length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.back:
                finish();
                break;
            case R.id.login_passlook:
                // One icon toggles both password fields together, so they are always shown or
                // masked as a pair.
                if (passwordVisible) {
                    passwordVisible = false;
                    passwordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    passwordConfirmEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    passwordToggle.setImageResource(R.drawable.password_pre);
                    //密码可见和隐藏的事件
                    passwordEdit.setSelection(passwordEdit.getText().length());
                    // After the transformation changes, both cursors are put back at the end so
                    // that further typing continues after the existing characters.
                    passwordConfirmEdit.setSelection(passwordConfirmEdit.getText().length());
                } else {
                    //否则显示密码
                    passwordVisible = true;
                    passwordEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    passwordConfirmEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    passwordToggle.setImageResource(R.drawable.password_nor);
                    //密码可见和隐藏的事件
                    passwordEdit.setSelection(passwordEdit.getText().length());
                    passwordConfirmEdit.setSelection(passwordConfirmEdit.getText().length());
                }
                break;
            case R.id.register_code_tv://发送验证码请求
                String phoneStr=phoneEdit.getText().toString();
                // The phone is checked for emptiness first and then for format with
                // AmountValidator.isPhoneNumber; only a value that passes both is sent with the
                // request.
                if(!TextUtils.isEmpty(phoneStr)){
                    boolean isPhone = AmountValidator.isPhoneNumber(phoneStr);
                    if(isPhone){
                        ApiRequests.sendSmsCode(this, new ApiCallback<Object>() {
                            @Override
                            public void onError(Throwable e, String message) {
                                showToast(message);
                            }

                            @Override
                            public void onSuccess(Object data) {
                                // Cancelling any earlier timer before creating a new one keeps a
                                // single countdown writing to the button label.
                                if (countDownTimer != null) {
                                    countDownTimer.cancel();
                                }
                                // Ticks every second for 60 seconds, and the label shows whole
                                // seconds by integer division: for example, 45,300 ms remaining
                                // shows 重新发送(45s).
                                countDownTimer = new CountDownTimer(60000, 1000) { // 设置60秒倒计时
                                    @SuppressLint("SetTextI18n")
                                    @Override
                                    public void onTick(long millisUntilFinished) {
                                        // 更新界面，显示剩余时间
                                        codeButton.setText("重新发送(" + millisUntilFinished / 1000 + "s)");
                                    }

                                    @SuppressLint("SetTextI18n")
                                    @Override
                                    public void onFinish() {
                                        // 倒计时结束后的操作
                                        codeButton.setText("重新发送");
                                        codeButton.setClickable(true); // 重新激活按钮
                                    }
                                };
                                countDownTimer.start(); // 启动倒计时
                                // The button is made unclickable only after a successful send, so
                                // a failed request leaves it usable for another try; onFinish
                                // turns it back on.
                                codeButton.setClickable(false); // 禁用按钮，防止重复点击
                            }
                        },phoneStr);
                    }else {
                        showToast("请检查手机号是否正确");
                    }
                }else {
                    showToast("请先输入手机号");
                }
                break;
            case R.id.register_success://注册，请求电话号，用户名，密码，验证码
                // Sign-up validates in this order and stops at the first failure with a toast: all
                // five fields non-empty, name 2 to 10 characters inclusive, password at least 8
                // characters, both passwords equal, agreement box ticked.
                String name=nameEdit.getText().toString();
                String phone=phoneEdit.getText().toString();
                String code=codeEdit.getText().toString();
                String password=passwordEdit.getText().toString();
                String passwordAlign=passwordConfirmEdit.getText().toString();
                if(isRegister){
                    if(!TextUtils.isEmpty(name) && !TextUtils.isEmpty(phone)
                            && !TextUtils.isEmpty(code) && !TextUtils.isEmpty(password)
                            && !TextUtils.isEmpty(passwordAlign)){
                        // length() counts the characters of the field's text, so a 2-character
                        // name passes and an 11-character name is rejected.
                        if(nameEdit.length()>=2&&nameEdit.length()<=10){
                            // A password of exactly 8 characters is accepted; one of 7 is
                            // rejected.
                            if(passwordEdit.length()<8){
                                showToast("密码不可少于8位");
                            }else {
                                if(password.equals(passwordAlign)){
                                    if(agreeCheck.isChecked()){
                                        // The request takes name, phone, password and code in that
                                        // order. On success the screen closes; on error the
                                        // message from the callback is shown.
                                        ApiRequests.registerUser(this, new ActivityApiCallback<Object>(this) {
                                            @Override
                                            public void onError(Throwable e, String message) {
                                                showToast(message);
                                            }
                                            @Override
                                            public void onSuccess(Object data) {
                                                showToast("注册成功");
                                                finish();
                                            }
                                        },name,phone,password,code);
                                    }else {
                                        showToast("请先同意用户服务协议");
                                    }
                                }else {
                                    showToast("两次密码不一致");
                                }
                            }
                        }else {
                            showToast("昵称必须大2位小于10位");
                        }

                    }else {
                        showToast("请输入完整信息");
                    }
                }else {
                    // Password-change mode skips the name and the agreement box. It applies the
                    // same emptiness, 8-character minimum and match checks before calling
                    // losePassword with phone, password and code.
                    if(!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(code)
                            && !TextUtils.isEmpty(password) && !TextUtils.isEmpty(passwordAlign)){
                        if(passwordEdit.length()<8){
                            showToast("密码不可少于8位");
                        }else {
                            if(password.equals(passwordAlign)){
                                ApiRequests.losePassword(this, new ActivityApiCallback<Object>(this){
                                    @Override
                                    public void onError(Throwable e, String message) {
                                        showToast(message);
                                    }
                                    @Override
                                    public void onSuccess(Object data) {
                                        showToast("密码修改成功");
                                        finish();
                                    }
                                },phone,password,code);

                            }else {
                                showToast("两次密码不一致");
                            }
                        }

                    }else {
                        showToast("请输入完整信息");
                    }


                }
                break;
            case R.id.tv_reset_register:
                // Both agreement links open AgreementActivity and differ only in the "isreset"
                // extra value: 注册 here and 隐私 in the next case.
                Intent mainIntent = new Intent(RegisterActivity.this, AgreementActivity.class);
                mainIntent.putExtra("isreset", "注册");
                startActivity(mainIntent);
                break;
            case R.id.tv_private_register:
                Intent mineintent = new Intent(RegisterActivity.this, AgreementActivity.class);
                mineintent.putExtra("isreset", "隐私");
                startActivity(mineintent);
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling here stops onTick and onFinish from updating the button after the screen is
        // destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null; // 释放引用
        }
    }

}
