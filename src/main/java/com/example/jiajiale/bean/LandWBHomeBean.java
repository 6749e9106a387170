/*
 * Keeps the house and landlord details private with getters. clean, repair, source and wb_time are
 * public fields that callers read, and may change, directly.
 */
package com.example.jiajiale.bean;

/**
 * A landlord's house that repair or cleaning can be ordered for.
 */
public class LandWBHomeBean {
    public boolean clean;
    public boolean repair;
    public int source;
    public int wb_time;

    private String house_info_all;
    private long id;
    private String landlord_name;
    private String landlord_phone;

    public String getHouse_info_all() {
        return house_info_all;
    }

    public long getId() {
        return id;
    }

    public String getLandlord_name() {
        return landlord_name;
    }

    public String getLandlord_phone() {
        return landlord_phone;
    }
}
