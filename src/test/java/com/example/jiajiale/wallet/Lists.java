package com.example.jiajiale.wallet;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.BackendStandIn;

import com.example.jiajiale.account.Backend;

import java.time.Duration;

/** What the wallet and landlord tests share. */
class Lists {
    /** Pull-to-refresh lists load after their header's animation: lets the clock run till path came. */
    static BackendStandIn.Request await(Backend backend, String path) throws InterruptedException {
        Backend.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return backend.server.requests().stream().anyMatch(r -> r.path.equals(path));
        });
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
        return backend.last(path);
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** A list laid out, so that its rows can be clicked. */
    static RecyclerView rows(RecyclerView rv) {
        rv.measure(1080, 1920);
        rv.layout(0, 0, 1080, 1920);
        return rv;
    }
}
