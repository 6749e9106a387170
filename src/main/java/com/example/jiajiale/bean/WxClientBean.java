package com.example.jiajiale.bean;

/**
 * One client of the repair client lists.
 */
public class WxClientBean {
    private long id;
    private String customs_phone;

    public long getId() {
        return id;
    }

    public String getCustoms_phone() {
        return customs_phone;
    }
}
