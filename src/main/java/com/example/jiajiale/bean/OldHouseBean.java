/*
 * Carries the house of a second-hand order between signing screens. It is Serializable, has a
 * setter for every field, and keeps the house, order and lease ids as strings. Callers fill it
 * field by field, because only the default constructor exists.
 */
package com.example.jiajiale.bean;

import java.io.Serializable;

/**
 * The house of a second-hand-house order as the signing screens carry it (the "homedata" extra).
 */
public class OldHouseBean implements Serializable {
    /**
     * The ids are strings here, while OldClientBean.HouseBean keeps the house id as a long, so the
     * value must be converted when copied across.
     */
    private String id;
    private String orderid;
    private String leaseid;
    private String house_info_all;
    private String usage;
    private String built_up;
    /**
     * The floor numbers stay 0 until they are set.
     */
    private int in_floor;
    private int max_floor;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrderid() {
        return orderid;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public String getLeaseid() {
        return leaseid;
    }

    public void setLeaseid(String leaseid) {
        this.leaseid = leaseid;
    }

    public String getHouse_info_all() {
        return house_info_all;
    }

    public void setHouse_info_all(String house_info_all) {
        this.house_info_all = house_info_all;
    }

    public String getUsage() {
        return usage;
    }

    public void setUsage(String usage) {
        this.usage = usage;
    }

    public String getBuilt_up() {
        return built_up;
    }

    public void setBuilt_up(String built_up) {
        this.built_up = built_up;
    }

    public int getIn_floor() {
        return in_floor;
    }

    public void setIn_floor(int in_floor) {
        this.in_floor = in_floor;
    }

    public int getMax_floor() {
        return max_floor;
    }

    public void setMax_floor(int max_floor) {
        this.max_floor = max_floor;
    }
}
