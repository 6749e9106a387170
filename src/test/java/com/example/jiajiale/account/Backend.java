package com.example.jiajiale.account;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.BackendStandIn;

import com.example.jiajiale.bean.UserBean;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;

import java.util.function.BooleanSupplier;

/** The backend stand-in for one test, and the helpers the account screens' tests share. */
public class Backend extends Server {
    @Override
    protected void before() throws Throwable {
        super.before();
        // The click throttle's last tap is static, but Robolectric's clock starts again in every test.
        java.lang.reflect.Field last = app.upload.AmountValidator.class.getDeclaredField("lastClick");
        last.setAccessible(true);
        last.setLong(null, Long.MIN_VALUE / 2);
    }

    /** The last request to path; waits (running the main looper) until it has come and been answered. */
    public BackendStandIn.Request last(String path) throws InterruptedException {
        BackendStandIn.Request[] found = new BackendStandIn.Request[1];
        await(() -> {
            for (BackendStandIn.Request r : server.requests()) {
                if (r.path.equals(path)) {
                    found[0] = r;
                }
            }
            return found[0] != null;
        });
        // let the reply reach the screen
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return found[0];
    }

    public static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /** The picker's answer: one cropped image saved as a file. */
    public static Intent picked(File dir) throws Exception {
        File img = new File(dir, "cut.png");
        try (FileOutputStream out = new FileOutputStream(img)) {
            Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = new LocalMedia();
        media.setCutPath(img.getPath());
        return PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media)));
    }

    public static UserBean user(String json) {
        return new Gson().fromJson(json, UserBean.class);
    }

    public static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    public static void click(Activity a, int id) {
        View v = a.findViewById(id);
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The first TextView under root showing text, or null. */
    public static TextView withText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Lets the main looper's clock run half a second. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    public static void click(View v) {
        v.performClick();
        idle();
    }
}
