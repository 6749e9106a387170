package com.example.jiajiale.bean;

/**
 * An area of a cleaning order. ischeck is the area's selection, set by the app.
 */
public class HomeCodeBean {
    public boolean ischeck;

    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
