package com.example.jiajiale.bean;

/**
 * A group (organisation) a staff search can be limited to.
 */
public class GroupBean {
    private String bid;
    private int id;
    private String name;

    public String getBid() {
        return bid;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
