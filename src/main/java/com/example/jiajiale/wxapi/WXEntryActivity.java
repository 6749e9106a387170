/*
 * Receives the results that the WeChat SDK sends back to the app and acts on two kinds of them.
 * For a successful login authorization, a chain of requests runs from the authorization code to an
 * access token and open id, then to the WeChat nickname and avatar. The app then either attaches
 * that WeChat account to the user already signed in, or signs in by open id. If no account is
 * linked to that open id, the phone-binding screen opens instead. For a mini-program launch, the
 * returned message decides whether a payment counts as successful. The shared `MyApplition.prefs`
 * and `MyApplition.userBean` carry the outcome to the rest of the app.
 */
package com.example.jiajiale.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.api.ApiRequests;
import app.api.net.ApiCallback;
import app.upload.CacheUtils;
import app.upload.FileUtils;
import app.upload.WxAuthHelper;

import com.example.jiajiale.MyApplition;
import com.example.jiajiale.activity.BingdingPhoneActivity;
import com.example.jiajiale.activity.LoginActivity;
import com.example.jiajiale.bean.UserBean;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import retrofit2.HttpException;

public class WXEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {
    
    public interface ThreeStringCallback {
        void onResult(String s1, String s2, String s3);
    }
    


    private void requestAccessToken(String code) {
        ApiRequests.getWxAccessToken(
                this,
                new ApiCallback<String>() {
                    @Override
                    public void onSuccess(String responseData) {
                        // comma-separated: access token, open id
                        List<String> list = Arrays.asList(responseData.split(","));

                        // For a reply such as "tok123,oABC", the token is "tok123" and the open id
                        // is "oABC". A reply without a comma would make `get(1)` throw.
                        requestUserInfo(list.get(0), list.get(1));
                    }

                    @Override
                    public void onError(Throwable t, String msg) {
                        Toast.makeText(getApplicationContext(), "登录失败", Toast.LENGTH_SHORT).show();
                    }
                },
                "YOUR_WECHAT_APP_ID",
                "YOUR_WECHAT_APP_SECRET",
                code,
                "authorization_code"
        );
    }
    
    private void requestUserInfo(String accessToken, String openId) {
        ApiRequests.getWxUserInfo(
                this,
                new ApiCallback<String>() {
                    @Override
                    public void onSuccess(String responseData) {
                        // Field 0 is stored as the WeChat name and field 1 as the avatar, so the
                        // reply needs at least two comma-separated parts.
                        List<String> list = Arrays.asList(responseData.split(","));
                        
                        MyApplition.prefs.put("wxname", list.get(0));
                        MyApplition.prefs.put("wximg", list.get(1));
                        // The open id comes from the token step rather than from this reply, so it
                        // is saved here alongside the profile fields.
                        MyApplition.prefs.put("wxopenid", openId);

                        // already logged in: attach the WeChat account to the current user
                        if (MyApplition.userBean != null) {
                            new WxAuthHelper(WXEntryActivity.this);
                            WxAuthHelper.getInstance(WXEntryActivity.this).bindWechat(
                                    openId,
                                    list.get(0),
                                    list.get(1)
                            );
                            return;
                        }

                        // Reached only when no user is held in memory, so the WeChat identity
                        // becomes the login.
                        loginByOpenId(openId);
                    }

                    @Override
                    public void onError(Throwable t, String msg) {
                        Toast.makeText(getApplicationContext(), "获取微信用户信息失败", Toast.LENGTH_SHORT).show();
                    }
                },
                accessToken,
                openId
        );
    }

    private void loginByOpenId(String openId) {
        ApiRequests.loginWithWx(
                this,
                new ApiCallback<UserBean>() {
                    @Override
                    public void onSuccess(UserBean user) {
                        Toast.makeText(WXEntryActivity.this, "登录成功", Toast.LENGTH_SHORT).show();

                        // The token, the logged-in flag, the cached user object and the in-memory
                        // `userBean` are all set together, so later launches and the current
                        // session agree on who is signed in.
                        MyApplition.prefs.put("token", user.getToken());
                        MyApplition.prefs.put("logintype", true);
                        CacheUtils.saveObject(WXEntryActivity.this, user, "usermessage");

                        MyApplition.userBean = user;

                        // Closes the login screen if it is still open, so going back does not
                        // return to it after a successful sign-in.
                        if (LoginActivity.instance != null) {
                            LoginActivity.instance.finish();
                        }

                        finish();
                    }

                    @Override
                    public void onError(Throwable t, String msg) {
                        // Network and HTTP failures only show a toast. Every other error is taken
                        // to mean there is no linked account.
                        if (t instanceof IOException || t instanceof HttpException) {
                            Toast.makeText(getApplicationContext(), "登录失败", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // no account linked to this open id yet
                        Intent intent = new Intent(WXEntryActivity.this, BingdingPhoneActivity.class);
                        // The open id is passed under "opid" so the binding screen can link it to
                        // a phone account.
                        intent.putExtra("opid", openId);
                        startActivity(intent);
                    }
                },
                openId
        );
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // `handleIntent` parses the launching intent and calls `onResp` or `onReq` on this
        // activity. `FileUtils.wxApi` must already be set up before WeChat opens this screen.
        FileUtils.wxApi.handleIntent(getIntent(), this);
    }

    @Override
    public void onResp(BaseResp resp) {
        switch (resp.errCode) {
            // A denied or cancelled authorization does nothing here; the activity still finishes
            // below.
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                break;

            case BaseResp.ErrCode.ERR_OK:
                // Only authorization responses carry a code. Other successful responses skip this
                // step and reach the type check below.
                if (resp instanceof SendAuth.Resp) {
                    SendAuth.Resp res = (SendAuth.Resp) resp;
                    String code=   res.code;
                    requestAccessToken(code);
                }
                break;
            default:
String    resp_result = "onResp default errCode " + resp.errCode;

                break;
        }

        // This check runs after the switch whatever the error code was.
        if (resp.getType() == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {
            WXLaunchMiniProgram.Resp launchMiniProResp = (WXLaunchMiniProgram.Resp) resp;
            String extraData = launchMiniProResp.extMsg;



            // Only the exact text "success" counts as paid; null or any other text shows the
            // cancelled toast.
            if ("success".equals(extraData)) {
                MyApplition.prefs.put("paysuccess", true);

                Toast.makeText(this, "支付成功", Toast.LENGTH_SHORT).show();

            }else{
                Toast.makeText(this, "已取消支付", Toast.LENGTH_SHORT).show();

            }

        }
// Every response closes this screen.
finish();
    }

    /**
     * Requests that WeChat starts are ignored.
     */
    @Override
    public void onReq(BaseReq req) {
    }
}
