package com.example.jiajiale.bean;

/**
 * One entrusted lease of a landlord (an element of LandWTBean).
 */
public class LandWTBeanItem {
    private long id;

    public long getId() {
        return id;
    }
}
