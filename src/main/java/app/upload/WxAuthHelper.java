package app.upload;

import android.content.Context;

import com.example.jiajiale.wxapi.WXEntryActivity;

/**
 * Passes a WeChat authorisation from WXEntryActivity (which WeChat opens) back to the screen that
 * asked for it: that screen sets the callback, WXEntryActivity reports open id, nickname and
 * avatar through bindWechat.
 */
public class WxAuthHelper {

    private static WxAuthHelper instance;
    // static: each screen makes its own helper, and WXEntryActivity's must reach the asker's callback
    private static WXEntryActivity.ThreeStringCallback callback;

    public WxAuthHelper(Context context) {
        instance = this;
    }

    public static WxAuthHelper getInstance(Context context) {
        if (instance == null) {
            instance = new WxAuthHelper(context);
        }
        return instance;
    }

    public void setCallback(WXEntryActivity.ThreeStringCallback listener) {
        callback = listener;
    }

    /** Hands the authorised account to the waiting screen, if one is waiting. */
    public void bindWechat(String openId, String nickname, String avatar) {
        if (callback != null) {
            callback.onResult(openId, nickname, avatar);
        }
    }
}
