/*
 * Binds a phone number to the account identified by the "opid" intent extra, using an SMS code.
 * The send-code button checks the number, requests an SMS and, after that request succeeds, runs a
 * 60-second countdown that keeps the button disabled. The bind button checks the number and the
 * code, then calls wxBindOrRegister. On success it stores the returned user in MyApplition.prefs
 * and in MyApplition.userBean, then closes. The countdown timer is shared between sends and is
 * cancelled in onDestroy.
 */
package com.example.jiajiale.activity;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.api.net.ApiCallback;
import app.api.net.ActivityApiCallback;
import app.api.ApiRequests;
import app.upload.AmountValidator;
import com.google.gson.Gson;

import com.example.jiajiale.MyApplition;
import com.example.jiajiale.R;
import com.example.jiajiale.base.BaseActivity;
import com.example.jiajiale.bean.UserBean;

/*
 * OPENID换手机号
 * */
public class BingdingPhoneActivity extends BaseActivity implements View.OnClickListener {

    private LinearLayout bindphoneColseLl;
    private TextView titleTv;
    private EditText phoneEt,codeEt;
    private TextView loginCodeTv;
    /**
     * Read once in initData and sent unchanged with every bind request.
     */
    private String opId;

    /**
     * Replaced on every successful code request and cancelled both before replacement and in
     * onDestroy.
     */
    private CountDownTimer timer;

    @Override
    public int getLayoutId() {
        return R.layout.activity_bingding_phone;
    }

    @Override
    public void initView() {
        bindphoneColseLl = ((LinearLayout)findViewById(R.id.activity_colse));
        titleTv = ((TextView)findViewById(R.id.activity_title));
        phoneEt = ((EditText)findViewById(R.id.login_phone));
        codeEt = ((EditText)findViewById(R.id.login_code));
        loginCodeTv = ((TextView)findViewById(R.id.login_code_tv));

        TextView registerTv = ((TextView)findViewById(R.id.tv_reset_register));
        TextView privateTv = ((TextView)findViewById(R.id.tv_private_register));
        TextView loginTv = ((TextView)findViewById(R.id.bind_phone_tv));

        bindphoneColseLl.setOnClickListener(this);
        loginCodeTv.setOnClickListener(this);
        registerTv.setOnClickListener(this);
        privateTv.setOnClickListener(this);
        loginTv.setOnClickListener(this);

    }

    @Override
    public void initData() {
        //关闭登录页面
        if (LoginActivity.instance != null) {
            LoginActivity.instance.finish();
        }

        titleTv.setText("绑定手机号");
        opId = getIntent().getStringExtra("opid");
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.activity_colse:
                finish();
                break;
            case R.id.tv_private_register:
                //隐私政策
                Intent pintent = new Intent(this,AgreementActivity.class);
                pintent.putExtra("isreset","隐私");
                startActivity(pintent);
                break;
            case R.id.tv_reset_register:
                //注册协议
                Intent intent = new Intent(this,AgreementActivity.class);
                intent.putExtra("isreset","注册");
                startActivity(intent);
                break;
            case R.id.bind_phone_tv://绑定
                String loginphone = phoneEt.getText().toString();
                String logincode = codeEt.getText().toString();
                // Checks run in order: empty phone, phone format through AmountValidator, then
                // empty code, each with its own toast. Only when all three pass is a request sent.
                if (TextUtils.isEmpty(loginphone)){
                    showToast("请先输入手机号码");
                }else {
                    if(AmountValidator.isPhoneNumber(loginphone)){
                        if (TextUtils.isEmpty(logincode)){
                            showToast("请输入验证码");
                        }else {
                            //绑定手机号
                            ApiRequests.wxBindOrRegister(this, new ActivityApiCallback<UserBean>(this) {
                                @Override
                                public void onSuccess(UserBean userBean) {
                                    // The token, a logged-in flag and the user serialized with
                                    // Gson are persisted, and the in-memory MyApplition.userBean
                                    // is updated too, so both copies match.
                                    MyApplition.prefs.put("token", userBean.getToken());
                                    MyApplition.prefs.put("logintype",true);
                                    MyApplition.prefs.put("userbean",new Gson().toJson(userBean));
                                    MyApplition.userBean = userBean;
                                    showToast("绑定成功");
                                    finish();
                                }

                                @Override
                                public void onError(Throwable ex, String message) {
                                    showToast(message);
                                }
                            },opId,loginphone,logincode);
                        }
                    }else {
                        showToast("请检查手机号");
                    }
                }
                break;
            // Repeats the empty and format checks because sending a code does not depend on the
            // bind checks.
            case R.id.login_code_tv://验证码发送
                String phone = phoneEt.getText().toString();
                if (TextUtils.isEmpty(phone)){
                    showToast("请先输入手机号");
                }else {
                    if (AmountValidator.isPhoneNumber(phone)){
                        //获取验证码
                        ApiRequests.sendSmsCode(this, new ApiCallback<Object>() {
                            @Override
                            public void onSuccess(Object o) {
                                //倒计时一分钟
                                if (timer != null) {
                                    // Cancelling the old timer stops two countdowns from writing
                                    // to the same label at once.
                                    timer.cancel();
                                }
                                // 60000 ms in total with a tick every 1000 ms; integer division
                                // shows, for example, 42500 ms left as "重新发送(42s)".
                                timer = new CountDownTimer(60000, 1000) {
                                    @Override
                                    public void onTick(long millisUntilFinished) {
                                        //每秒执行
                                        loginCodeTv.setText("重新发送("+millisUntilFinished/1000+"s)");
                                    }
                                    @Override
                                    public void onFinish() {
                                        //倒计时结束
                                        loginCodeTv.setText("重新发送");
                                        // Clickability is restored only when the countdown ends,
                                        // which re-enables the send button.
                                        loginCodeTv.setClickable(true);
                                    }
                                };
                                //开启倒计时
                                timer.start();
                                // The button is disabled only after the SMS request succeeds, so
                                // after an error it stays clickable for a retry.
                                loginCodeTv.setClickable(false);
                            }

                            @Override
                            public void onError(Throwable ex, String message) {
                                showToast(message);
                            }
                        },phone);
                    }else {
                        showToast("请检查手机号是否正确");
                    }
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Stops further ticks from updating loginCodeTv after the activity is destroyed.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }
}
