package com.example.jiajiale.account;

import app.upload.SharedConfig;
import backend.BackendStandIn;

import org.junit.rules.ExternalResource;

/** The backend stand-in for one test: started before it, stopped after it. */
public class Server extends ExternalResource {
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
}
