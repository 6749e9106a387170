/*
 * Builds the settings screen: it restores a push-toggle preference, shows account-only rows when a
 * user is logged in, and routes every tap through one onClick switch. WeChat binding runs in two
 * halves: requestWxLogin sends an authorization request through the WeChat SDK, and the callback
 * registered in initData hands the returned code to bindWx, which calls the server and flips the
 * bind label. Unbinding goes through a confirm dialog to unbindWx. MyApplition.userBean holds the
 * bind status that both the initial label and each tap read, so every path that changes the server
 * state also updates that field.
 */
package com.example.jiajiale.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.api.ApiRequests;
import app.api.net.ActivityApiCallback;
import app.config.ConfirmDialog;
import app.upload.FileUtils;
import app.upload.WxAuthHelper;

import com.example.jiajiale.MyApplition;
import com.example.jiajiale.R;
import com.example.jiajiale.base.BaseActivity;
import com.example.jiajiale.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

/**
 * initView must run before initData, because initData writes to the views that initView looks up
 * and stores in these fields.
 */
public class SettingActivity extends BaseActivity implements View.OnClickListener {

    private TextView loginOutText;
    private TextView titleText;
    private RelativeLayout boundUpdaPassLayout;
    private TextView appInfoText;
    private RelativeLayout wxSettingLayout;
    /**
     * Serves as both the bind-state label and the bind/unbind button, and its look is the only
     * visual record of the state. It is set in three places that must agree: "去绑定" with
     * login_code_bg for unbound, "已绑定" with login_codes_bg for bound.
     */
    private TextView wxBindText;
    /**
     * Mirrors the boolean preference "tuicheck"; every change of the checkbox is written back to
     * preferences.
     */
    private CheckBox tuiCheck;

    /**
     * Asks the server to remove the WeChat link. Only on success does it set the cached status to
     * 0 and switch the label back, so a failed request leaves the bound state untouched and just
     * shows the server's message.
     */
    private void unbindWx() {
        ApiRequests.wxUnbind(SettingActivity.this, new ActivityApiCallback<Object>(this) {

            @Override
            public void onSuccess(Object result) {
                showToast("解除成功");
                MyApplition.userBean.setWxbind_status(0);
                wxBindText.setText("去绑定");
                wxBindText.setBackgroundResource(R.drawable.login_code_bg);
            }

            @Override
            public void onFailure(Throwable e, String msg) {
                showToast(msg);
            }
        });

    }


    /**
     * Sends the authorization code from the WeChat callback to the server. On success the cached
     * status becomes 1, so the next tap on the label offers unbinding instead of another bind; on
     * failure nothing changes except the toast.
     */
    private void bindWx(String authcode) {

        ApiRequests.wxBindUser(SettingActivity.this, new ActivityApiCallback<Object>(this) {

            @Override
            public void onSuccess(Object result) {
                showToast("绑定成功");
                wxBindText.setText("已绑定");
                wxBindText.setBackgroundResource(R.drawable.login_codes_bg);
                MyApplition.userBean.setWxbind_status(1);

            }

            @Override
            public void onFailure(Throwable e, String msg) {
                showToast(msg);
            }
        }, authcode);
    }

    /**
     * Opens url in a browser picked from a chooser when some activity can handle the VIEW intent.
     * If none can, it copies the address to the clipboard as a raw URI and tells the user to paste
     * it into a browser.
     */
    public static void openUrl(Context context, String url) {

        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        intent.setData(Uri.parse(url));
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            intent.resolveActivity(context.getPackageManager());
            // createChooser makes the picker appear even when a default handler for the address is
            // already set.
            context.startActivity(Intent.createChooser(intent, "请选择浏览器"));
        } else {
            ClipboardManager cmb = (ClipboardManager) context
                    .getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newRawUri("Label", Uri.parse(url));
            cmb.setPrimaryClip(clip);
            Toast.makeText(context.getApplicationContext(), "已复制到粘贴板,进入浏览器下载",
                    Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void initData() {
        titleText.setText("设置");
        appInfoText.setText("查看APP信息");
        appInfoText.setTextColor(Color.parseColor("#FFFFFF"));
        // The preference store returns an Object, so the cast relies on "tuicheck" only ever being
        // stored as a boolean, which the listener below does; the default false covers a first
        // run.
        boolean tuicheck = (boolean) MyApplition.prefs.get("tuicheck", false);
        // Only the true case is applied; otherwise the checkbox keeps the state the layout
        // inflated it with.
        if (tuicheck) {
            tuiCheck.setChecked(true);
        }
        // The logout, password and WeChat rows are made visible only when a user is cached. With
        // no user they keep the layout's visibility, and no WeChat callback is registered.
        if (MyApplition.userBean != null) {
            loginOutText.setVisibility(View.VISIBLE);
            boundUpdaPassLayout.setVisibility(View.VISIBLE);
            wxSettingLayout.setVisibility(View.VISIBLE);
            // A status of 0 means unbound; any other value is treated as bound.
            if (MyApplition.userBean.getWxbind_status() == 0) {
                wxBindText.setText("去绑定");
                wxBindText.setBackgroundResource(R.drawable.login_code_bg);
            } else {
                wxBindText.setText("已绑定");
                wxBindText.setBackgroundResource(R.drawable.login_codes_bg);
            }
            // An instance is constructed before getInstance is asked for it. The callback's first
            // string is forwarded to bindWx as the auth code, and the other two are ignored.
            new WxAuthHelper(SettingActivity.this);
            WxAuthHelper.getInstance(SettingActivity.this).setCallback(new WXEntryActivity.ThreeStringCallback() {
                @Override
                public void onResult(String code, String detail, String extra) {
                    bindWx(code);
                }
            });
        }
        // The listener is attached after the restore above, so restoring the saved state does not
        // itself trigger a write.
        tuiCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView,
                                         boolean isChecked) {
                MyApplition.prefs.put("tuicheck", isChecked);
            }
        });

    }

    /**
     * Starts WeChat authorization with the user-info scope and a fixed state value. The result
     * arrives later through the callback set in initData, not here. FileUtils.wxApi has to be
     * non-null when this is called.
     */
    public void requestWxLogin() {
        final SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_demo_test";
        FileUtils.wxApi.sendReq(req);
    }

    /**
     * Looks up every view and sends all clicks to this activity's onClick, including the clicks on
     * the record-link text and on the bind label. The three rows kept only as locals need no later
     * access.
     */
    @Override
    public void initView() {

        LinearLayout titleBackLitle = (LinearLayout) findViewById(R.id.icon_left);
        loginOutText = (TextView) findViewById(R.id.login_out);
        titleText = (TextView) findViewById(R.id.tv_title);
        RelativeLayout messageRel = (RelativeLayout) findViewById(R.id.rl_message_setting);
        RelativeLayout policyRel = (RelativeLayout) findViewById(R.id.rl_policy_setting);
        RelativeLayout privacyRel = (RelativeLayout) findViewById(R.id.rl_privacy_setting);
        boundUpdaPassLayout = (RelativeLayout) findViewById(R.id.rl_bound_updapass);
        appInfoText = (TextView) findViewById(R.id.app_info_text);

        wxSettingLayout = (RelativeLayout) findViewById(R.id.rl_wxchat_setting);

        wxBindText = (TextView) findViewById(R.id.setting_wx_tv);

        tuiCheck = (CheckBox) findViewById(R.id.tui_check);

        findViewById(R.id.setting_batv).setOnClickListener(this);
        loginOutText.setOnClickListener(this);
        titleBackLitle.setOnClickListener(this);
        messageRel.setOnClickListener(this);
        policyRel.setOnClickListener(this);
        privacyRel.setOnClickListener(this);
        boundUpdaPassLayout.setOnClickListener(this);
        appInfoText.setOnClickListener(this);
        wxBindText.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.icon_left:
                finish();
                break;
            case R.id.rl_message_setting:
                startActivity(new Intent(this, AboutUsActivity.class));
                break;
            case R.id.rl_policy_setting:
                Intent intent = new Intent(this, AgreementActivity.class);
                // AgreementActivity is told which agreement to show through the "isreset" extra;
                // the policy and privacy rows differ only in that value.
                intent.putExtra("isreset", "注册");
                startActivity(intent);
                break;
            case R.id.rl_privacy_setting:
                Intent intentone = new Intent(this, AgreementActivity.class);
                intentone.putExtra("isreset", "隐私");
                startActivity(intentone);
                break;
            case R.id.rl_bound_updapass:
                Intent intentwo = new Intent(this, RegisterActivity.class);
                intentwo.putExtra("typepage", false);
                startActivity(intentwo);
                break;
            // Logout clears the in-memory user along with the persisted login flag, the user
            // record and the WeChat profile keys, then closes the screen. No server call is made.
            case R.id.login_out:
                MyApplition.prefs.put("logintype", false);
                MyApplition.userBean = null;
                MyApplition.prefs.put("userbean", "");
                MyApplition.prefs.put("wxname", "");
                MyApplition.prefs.put("wximg", "");
                MyApplition.prefs.put("wxopenid", "");
                finish();
                break;
            case R.id.app_info_text:
                startActivity(new Intent(this, AppMessActivity.class));
                break;
            case R.id.setting_batv:
                // Opens a fixed web address through openUrl, which falls back to the clipboard
                // when no browser can handle it.
                openUrl(SettingActivity.this, "https://beian.miit.gov.cn");
                break;
            case R.id.setting_wx_tv:
                // The cached status is read at tap time, so a bind or unbind that just succeeded
                // changes what the next tap does. This branch expects a logged-in user, since the
                // label is only set up in that case.
                if (MyApplition.userBean.getWxbind_status() == 0) {
                    requestWxLogin();
                } else {
                    // Unbinding needs an explicit confirm; cancel does nothing.
                    ConfirmDialog confirmDialog = new ConfirmDialog(this);
                    confirmDialog.setContent("解除绑定", "您确定解除微信绑定账号吗？");
                    confirmDialog.setButtonText("取消", "确定");
                    confirmDialog.setOnConfirmListener(new ConfirmDialog.OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            unbindWx();
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
                    confirmDialog.show();
                }
                break;

            default:
                break;
        }

    }
}
