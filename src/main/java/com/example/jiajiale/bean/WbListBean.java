package com.example.jiajiale.bean;

/**
 * One maintenance order in the merchant's lists.
 */
public class WbListBean {
    private long id;
    private String customs_phone;

    public long getId() {
        return id;
    }

    public String getCustoms_phone() {
        return customs_phone;
    }
}
