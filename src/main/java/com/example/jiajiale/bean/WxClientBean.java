/*
 * Holds one repair client row: a long id, the client's name and phone, and the creation time as
 * text, all set by JSON deserialization.
 */
package com.example.jiajiale.bean;

/**
 * One client of the repair client lists.
 */
public class WxClientBean {
    private long id;
    private String customs_phone;
    private String customs_name;
    private String create_time;

    public long getId() {
        return id;
    }

    public String getCustoms_name() {
        return customs_name;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getCustoms_phone() {
        return customs_phone;
    }
}
