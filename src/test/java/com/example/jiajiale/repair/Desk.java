package com.example.jiajiale.repair;

import static com.example.jiajiale.account.Backend.idle;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import backend.BackendStandIn;

import com.contrarywind.view.WheelView;
import com.example.jiajiale.account.Server;
import com.google.gson.JsonParser;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** The backend stand-in for one repair test, and the steps a person takes on these screens. */
public class Desk extends Server {
    public void answer(String path, String json) {
        server.answer(path, JsonParser.parseString(json));
    }

    /** The last request to path, once it came and its reply reached the screen. */
    public BackendStandIn.Request sent(String path) throws InterruptedException {
        BackendStandIn.Request found = null;
        for (long end = System.currentTimeMillis() + 10_000; found == null && System.currentTimeMillis() < end; ) {
            idle();
            Thread.sleep(10);
            for (BackendStandIn.Request r : server.requests()) {
                found = r.path.equals(path) ? r : found;
            }
        }
        assertNotNull("no request to " + path, found);
        for (int i = 0; i < 10; i++) {
            idle();
            Thread.sleep(10);
        }
        return found;
    }

    /** Starts the screen that from started last, as Android would. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        return Robolectric.buildActivity(type, shadowOf(from).getNextStartedActivity()).setup().get();
    }

    public static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        idle();
    }

    public static void clickRow(Activity a, int list, int position) {
        RecyclerView rv = a.findViewById(list);
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    /** A finger put down at x on a view 500 px wide. */
    public static void touch(View v, float x) {
        v.layout(0, 0, 500, 50);
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 25, 0));
    }

    /** A photo (with its compressed copy) or a video, as the gallery hands it back. */
    public static Intent picked(Activity a, String name, String mimeType) throws Exception {
        File file = new File(a.getCacheDir(), name);
        Files.write(file.toPath(), new byte[]{1, 2, 3, 4});
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        media.setMimeType(mimeType);
        media.setCompressPath(mimeType.startsWith("image") ? file.getPath() : null);
        List<LocalMedia> all = new ArrayList<>();
        all.add(media);
        return PictureSelector.putIntentResult(all);
    }

    /** Taps the grid's add cell, takes option (photo or video) in the dialog, returns picked. */
    public static void add(Activity a, int grid, int option, Intent picked) throws Exception {
        Thread.sleep(900); // the gallery takes no second tap within 800 ms
        RecyclerView rv = a.findViewById(grid);
        clickRow(a, grid, rv.getAdapter().getItemCount() - 1);
        ((FragmentActivity) a).getSupportFragmentManager().findFragmentByTag("xv").getView().findViewById(option).performClick();
        idle();
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_OK, picked);
        idle();
    }

    /** In the picker shown last: turns its wheels to these items, then presses submit. */
    public static void pick(String submit, int... items) {
        List<View> views = new ArrayList<>();
        collect(ShadowDialog.getLatestDialog().getWindow().getDecorView(), views);
        int w = 0;
        for (View v : views) {
            if (v instanceof WheelView && w < items.length) {
                ((WheelView) v).setValue(items[w++]);
            }
        }
        for (View v : views) {
            if (v instanceof TextView && submit.contentEquals(((TextView) v).getText())) {
                v.performClick();
            }
        }
        idle();
    }

    private static void collect(View view, List<View> into) {
        into.add(view);
        if (view instanceof ViewGroup && !(view instanceof WheelView)) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), into);
            }
        }
    }
}
