package com.example.jiajiale.bean;

import java.util.List;

/**
 * One entrusted home of a landlord (an element of LandHomeBean) and its houses.
 */
public class LandHomeBeanItem {
    private List<Houses> house_list;
    private long id;
    private long master_id;
    private int status;
    private String house_info;

    public List<Houses> getHouse_list() {
        return house_list;
    }

    public long getId() {
        return id;
    }

    public long getMaster_id() {
        return master_id;
    }

    public int getStatus() {
        return status;
    }

    public String getHouse_info() {
        return house_info;
    }
}
