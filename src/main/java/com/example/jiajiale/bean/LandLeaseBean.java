package com.example.jiajiale.bean;

/**
 * A lease in a landlord's lease lists.
 */
public class LandLeaseBean {
    private long id;

    public long getId() {
        return id;
    }
}
