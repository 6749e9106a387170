package app.upload;

import android.os.Environment;

import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.io.File;

/**
 * Where taken and compressed photos are kept, and the app's WeChat api (set up by MyApplition).
 */
public class FileUtils {

    public static IWXAPI wxApi;

    /** The folder that the photo picker saves camera shots and compressed copies into. */
    public static String getImageDir() {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "jiajiale");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }
}
