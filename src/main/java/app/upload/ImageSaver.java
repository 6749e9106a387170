/*
 * saveImage runs save on a named background thread with the application context, then posts the
 * result toast back to the main looper. save first reserves a MediaStore image row, then streams
 * the source into it, and deletes the row if any read or write fails. On Android 10 and later the
 * row stays pending until the bytes are all written.
 */
package app.upload;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.Toast;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

/**
 * Saves a picture (a web address or a local file) into the phone's gallery through MediaStore,
 * off the main thread, and tells the user how it went.
 */
public class ImageSaver {

    public static void saveImage(Context context, String source) {
        // The thread and the toast keep only the application context, not the caller's context.
        final Context app = context.getApplicationContext();
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            boolean saved = save(app, source);
            // Toasts are shown on the main thread, hence the post.
            main.post(() -> Toast.makeText(app, saved ? "图片已保存到相册" : "图片保存失败", Toast.LENGTH_SHORT).show());
        }, "ImageSaver").start();
    }

    static boolean save(Context context, String source) {
        if (source == null || source.isEmpty()) {
            return false;
        }
        ContentResolver resolver = context.getContentResolver();
        ContentValues values = new ContentValues();
        // A millisecond timestamp keeps names apart; the type is declared JPEG whatever the source
        // bytes are.
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "jiajiale_" + System.currentTimeMillis() + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/jiajiale");
            // The pending flag hides the entry from other apps until it is cleared after the copy.
            values.put(MediaStore.Images.Media.IS_PENDING, 1);
        }
        Uri item = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (item == null) {
            return false;
        }
        // Any source starting with "http", https included, is downloaded; anything else is opened
        // as a local file path.
        try (InputStream in = source.startsWith("http") ? new URL(source).openStream() : new FileInputStream(source);
             OutputStream out = resolver.openOutputStream(item)) {
            if (out == null) {
                throw new IOException("no stream for " + item);
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            // Removes the reserved row so no empty or half-written picture stays in the gallery.
            resolver.delete(item, null, null);
            return false;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.clear();
            values.put(MediaStore.Images.Media.IS_PENDING, 0);
            resolver.update(item, values, null, null);
        }
        return true;
    }
}
