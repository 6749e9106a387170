package com.example.jiajiale.deposits;

import static com.example.jiajiale.account.Backend.idle;
import static org.junit.Assert.assertNotNull;

import backend.BackendStandIn;

import com.example.jiajiale.account.Server;

/** The backend stand-in for one deposits test, and waiting for a request to be answered. */
public class Desk extends Server {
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
}
