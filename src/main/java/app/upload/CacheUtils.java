package app.upload;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * Lists and the user kept between starts (each under a key, as a file in the app's files
 * folder), and the hand-over of a route to a map app.
 */
public class CacheUtils {

    private static File file(Context context, String key) {
        return new File(context.getFilesDir(), "cache_" + key);
    }

    public static void saveObject(Context context, Serializable object, String key) {
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file(context, key)))) {
            out.writeObject(object);
        } catch (IOException e) {
            file(context, key).delete();
        }
    }

    /** What was saved under key, or null when nothing (readable) was. */
    public static Object readObject(Context context, String key) {
        File file = file(context, key);
        if (!file.exists()) {
            return null;
        }
        try (FileInputStream fileIn = new FileInputStream(file);
             ObjectInputStream in = new ObjectInputStream(fileIn)) {
            return in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            return null;
        }
    }

    public static boolean contains(Context context, String key) {
        return file(context, key).exists();
    }

    public static void clear(Context context, String key) {
        file(context, key).delete();
    }

    /**
     * Hands a route to (lat, lng) over to AMap; without it, to whatever app takes a geo: address.
     */
    public static void startNavigation(Activity activity, double lat, double lng, String name) {
        Uri amap = Uri.parse("amapuri://route/plan/?sourceApplication=" + activity.getPackageName()
                + "&dlat=" + lat + "&dlon=" + lng + "&dname=" + Uri.encode(name) + "&dev=0&t=0");
        Intent intent = new Intent(Intent.ACTION_VIEW, amap).setPackage("com.autonavi.minimap");
        try {
            activity.startActivity(intent);
            return;
        } catch (ActivityNotFoundException e) {
            // no AMap: any map app
        }
        Uri geo = Uri.parse("geo:" + lat + "," + lng + "?q=" + lat + "," + lng + "(" + Uri.encode(name) + ")");
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, geo));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, "未找到可用的地图应用", Toast.LENGTH_SHORT).show();
        }
    }
}
