package com.example.jiajiale.deposits;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import app.upload.SharedConfig;
import backend.BackendStandIn;

import java.time.Duration;

import org.junit.rules.ExternalResource;

/** The backend stand-in for one deposits test, and waiting for a request to be answered. */
public class Desk extends ExternalResource {
    public BackendStandIn server;

    @Override
    protected void before() throws Throwable {
        server = new BackendStandIn(0, null);
        System.setProperty("jiajiale.backend", server.url());
        SharedConfig.init();
    }

    @Override
    protected void after() {
        server.stop();
        System.clearProperty("jiajiale.backend");
    }

    /** The first request to path, once it came and its reply reached the screen. */
    public BackendStandIn.Request sent(String path) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        BackendStandIn.Request found = null;
        while (found == null && System.currentTimeMillis() < end) {
            idle();
            Thread.sleep(10);
            for (BackendStandIn.Request r : server.requests()) {
                if (found == null && r.path.equals(path)) {
                    found = r;
                }
            }
        }
        assertNotNull("no request to " + path, found);
        for (int i = 0; i < 20; i++) {
            idle();
            Thread.sleep(10);
        }
        return found;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    public static void click(View v) {
        v.performClick();
        idle();
    }
}
