package com.example.jiajiale.lists;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import backend.BackendStandIn;

import com.example.jiajiale.account.Backend;

import java.time.Duration;

/** What the list tests share: a tab's page, its requests and its rows. */
class Pages {
    /** Pull-to-refresh lists load after their header's animation: lets the clock run till path came. */
    static BackendStandIn.Request await(Backend backend, String path) throws InterruptedException {
        return await(backend, path, 1);
    }

    /** The same, till path came n times. */
    static BackendStandIn.Request await(Backend backend, String path, int n) throws InterruptedException {
        Backend.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return backend.server.requests().stream().filter(r -> r.path.equals(path)).count() >= n;
        });
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
        return backend.last(path);
    }

    /** The view of the host's tab that is a fragment of class c, at index i among them. */
    static View page(FragmentActivity a, Class<? extends Fragment> c, int i) {
        int n = 0;
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (c.isInstance(f) && n++ == i) {
                return f.getView();
            }
        }
        throw new AssertionError("no page " + c.getSimpleName() + " " + i);
    }

    /** A list laid out, so that its rows can be clicked. */
    static RecyclerView rows(View page, int id) {
        RecyclerView rv = page.findViewById(id);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv;
    }

    /** Clicks the row at position (rows that take taps on the list rather than on the row). */
    static void tap(RecyclerView rv, int position) {
        View row = rv.findViewHolderForAdapterPosition(position).itemView;
        assertNotNull(row);
        float x = row.getLeft() + 5, y = row.getTop() + 5;
        long t = SystemClock.uptimeMillis();
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
