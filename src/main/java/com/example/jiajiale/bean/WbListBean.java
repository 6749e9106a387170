/*
 * Holds one maintenance order row from the backend: its id, the client's name and phone, the house
 * summary and the creation time as text. Values come only from JSON deserialization by field name.
 */
package com.example.jiajiale.bean;

/**
 * One maintenance order in the merchant's lists.
 */
public class WbListBean {
    private long id;
    private String customs_phone;
    private String house_info;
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

    public String getHouse_info() {
        return house_info;
    }
}
