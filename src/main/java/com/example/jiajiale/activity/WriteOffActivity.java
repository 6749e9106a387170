/*
 * Cancels the signed-in user's account in two steps. One button asks the server to text a code to
 * the phone in MyApplition.userBean, and the submit button sends the typed code back. After each
 * successful send, the code button stays disabled through a 60-second countdown. When cancellation
 * succeeds, the stored login state is cleared and ActivityCollector closes the tracked screens.
 */
package com.example.jiajiale.activity;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.api.ApiRequests;
import app.api.net.ActivityApiCallback;
import app.api.net.ApiCallback;
import app.core.lib.manager.ActivityCollector;
import app.upload.AmountValidator;

import com.example.jiajiale.MyApplition;
import com.example.jiajiale.R;
import com.example.jiajiale.base.BaseActivity;

/**
 * 注销账号: sends an SMS code to the user's phone and cancels the account with it; the session is
 * then cleared as at logout and the open screens are closed.
 */
public class WriteOffActivity extends BaseActivity implements View.OnClickListener {
    private TextView codeButton;
    private EditText codeEdit;
    /**
     * The resend button's countdown. It is kept so that a new send can stop the old countdown and
     * onDestroy can stop it with the screen.
     */
    private CountDownTimer timer;

    @Override
    public int getLayoutId() {
        return R.layout.activity_write_off;
    }

    @Override
    public void initView() {
        LinearLayout back = findViewById(R.id.back);
        TextView title = findViewById(R.id.tv_title);
        TextView phone = findViewById(R.id.writeoff_phone);
        codeEdit = findViewById(R.id.writeoff_code);
        codeButton = findViewById(R.id.writeoff_getcode);
        TextView push = findViewById(R.id.writeoff_push);
        title.setText("注销账号");
        // Reads userBean directly, so this screen needs a signed-in user whenever it opens.
        phone.setText(AmountValidator.formatPhone(MyApplition.userBean.getPhone()));
        back.setOnClickListener(this);
        codeButton.setOnClickListener(this);
        push.setOnClickListener(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.writeoff_getcode:
                ApiRequests.sendSmsCode(this, new ApiCallback<Object>() {
                    @Override
                    public void onError(Throwable e, String message) {
                        showToast(message);
                    }

                    @Override
                    public void onSuccess(Object data) {
                        // Cancels any earlier countdown so that two timers never write to the
                        // button at once.
                        if (timer != null) {
                            timer.cancel();
                        }
                        // Runs 60 seconds in 1-second ticks. The label shows whole seconds, so
                        // 59500 ms left shows as 59s. onFinish restores the label and makes the
                        // button clickable again.
                        timer = new CountDownTimer(60000, 1000) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                codeButton.setText("重新发送(" + millisUntilFinished / 1000 + "s)");
                            }

                            @Override
                            public void onFinish() {
                                codeButton.setText("重新发送");
                                codeButton.setClickable(true);
                            }
                        };
                        timer.start();
                        // The button is disabled only after the server accepts the send. A failed
                        // request leaves it usable for another try.
                        codeButton.setClickable(false);
                    }
                }, MyApplition.userBean.getPhone());
                break;
            case R.id.writeoff_push:
                // The code is not trimmed. Only a fully empty field is refused, and any spaces are
                // sent as typed.
                String code = codeEdit.getText().toString();
                if (TextUtils.isEmpty(code)) {
                    showToast("请输入验证码");
                    break;
                }
                ApiRequests.cancelUser(this, new ActivityApiCallback<Object>(this) {
                            @Override
                            public void onError(Throwable e, String message) {
                                showToast(message);
                            }

                            @Override
                            public void onSuccess(Object data) {
                                showToast("注销成功");
                                // Clears what marks a session: the login flag becomes false, and
                                // the cached user object and the saved user and WeChat name, image
                                // and openid are emptied.
                                MyApplition.prefs.put("logintype", false);
                                MyApplition.userBean = null;
                                MyApplition.prefs.put("userbean", "");
                                MyApplition.prefs.put("wxname", "");
                                MyApplition.prefs.put("wximg", "");
                                MyApplition.prefs.put("wxopenid", "");
                                // Runs after the stored state is cleared, so no screen is closed
                                // while still holding a session in the preferences.
                                ActivityCollector.finishAll();
                            }
                        }, code);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stopping the timer here keeps onTick from writing to the button after the screen is
        // gone.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
