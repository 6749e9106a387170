package app.upload;

import android.content.Context;

import app.common.core.upload.SharedPrefs;
import app.config.AppConfig;

/**
 * Where the app connects and which environment it runs in. MyApplition calls init() at start:
 * buildType is the environment saved by AppMessActivity (pref "isapptype" in "appmessage"),
 * baseUrl is AppConfig.baseUrl unless the system property "jiajiale.backend" names another
 * backend (a run or a test pointed at the stand-in); root is the server root, baseUrl.
 */
public class SharedConfig {
    public static String baseUrl = AppConfig.baseUrl;
    public static String buildType = AppConfig.buildType;
    public static String root = AppConfig.baseUrl;

    public static void init() {
        Context app = application();
        if (app != null) {
            buildType = new SharedPrefs(app, "appmessage").get("isapptype", AppConfig.buildType).toString();
        }
        baseUrl = System.getProperty("jiajiale.backend", AppConfig.baseUrl);
        root = baseUrl;
    }

    // init() takes no Context, so the running Application is asked of Android's ActivityThread.
    private static Context application() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
