package com.example.jiajiale.bean;

/**
 * A house the user has bills or services for, with the switches that decide how its bills
 * and services are shown.
 */
public class BillListBean {
    public boolean bills_merge;
    public boolean clean;
    public int contract_type;
    public boolean repair;
    public int source;
    public int wb_time;

    private String customs_name;
    private String customs_phone;
    private long house_id;
    private String house_info;
    private boolean online_payment;

    public String getCustoms_name() {
        return customs_name;
    }

    public String getCustoms_phone() {
        return customs_phone;
    }

    public long getHouse_id() {
        return house_id;
    }

    public String getHouse_info() {
        return house_info;
    }

    public boolean isOnline_payment() {
        return online_payment;
    }
}
