package com.example.jiajiale.bean;

/**
 * The result that the payment web page hands back to the app as JSON.
 */
public class PayMessBean {
    private boolean success;

    public boolean isSuccess() {
        return success;
    }
}
