package com.example.jiajiale.tenant;

import static com.example.jiajiale.account.Backend.idle;
import static org.junit.Assert.assertNotNull;

import backend.BackendStandIn;

import com.example.jiajiale.account.Server;

/** The backend stand-in for one tenant test, and waiting for a request to be answered. */
public class Stand extends Server {
    /** The n-th request (from 1) to path, once it came and its reply reached the screen. */
    public BackendStandIn.Request sent(String path, int n) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        BackendStandIn.Request found = null;
        while (found == null && System.currentTimeMillis() < end) {
            idle();
            Thread.sleep(10);
            int seen = 0;
            for (BackendStandIn.Request r : server.requests()) {
                if (r.path.equals(path) && ++seen == n) {
                    found = r;
                }
            }
        }
        assertNotNull("no request " + n + " to " + path, found);
        for (int i = 0; i < 20; i++) {
            idle();
            Thread.sleep(10);
        }
        return found;
    }
}
