package com.example.jiajiale.signing;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.NumberPicker;

import backend.BackendStandIn;

import com.example.jiajiale.R;
import com.example.jiajiale.account.Server;

import java.time.Duration;

import org.robolectric.RuntimeEnvironment;

/** The backend stand-in for one signing test, and the few steps the tests share. */
public class Desk extends Server {
    /** The n-th request (from 1) to path, once it came and its reply reached the screen. */
    public BackendStandIn.Request sent(String path, int n) throws InterruptedException {
        BackendStandIn.Request found = null;
        for (long end = System.currentTimeMillis() + 10_000; found == null && System.currentTimeMillis() < end; ) {
            idle();
            int seen = 0;
            for (BackendStandIn.Request r : server.requests()) {
                if (r.path.equals(path) && ++seen == n) found = r;
            }
        }
        assertNotNull("no request " + n + " to " + path, found);
        for (int i = 0; i < 10; i++) idle();
        return found;
    }

    static void idle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        Thread.sleep(10);
    }

    static void click(Activity a, int id) throws InterruptedException {
        a.findViewById(id).performClick();
        idle();
    }

    static Intent next(Activity a) {
        return shadowOf(a).getNextStartedActivity();
    }

    /** Picks deposit months and months paid at once in the popup the rent rows open. */
    static void pickMonths(Activity a, int row, int mortgageIndex, int payIndex) throws InterruptedException {
        click(a, row);
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((NumberPicker) popup.findViewById(R.id.wheelview)).setValue(mortgageIndex);
        ((NumberPicker) popup.findViewById(R.id.wheelview2)).setValue(payIndex);
        popup.findViewById(R.id.cash_ok_tv).performClick();
        idle();
    }
}
