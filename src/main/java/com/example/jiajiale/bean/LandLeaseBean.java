/*
 * Holds one lease row as read-only data. The rent period comes as two Strings, rent_begin and
 * rent_end, which nothing here parses or checks for order, so a caller comparing dates must parse
 * them first.
 */
package com.example.jiajiale.bean;

/**
 * A lease in a landlord's lease lists.
 */
public class LandLeaseBean {
    private long id;
    private String house_info;
    private String customs_name;
    private String rent_begin;
    private String rent_end;

    public long getId() {
        return id;
    }

    public String getHouse_info() {
        return house_info;
    }

    public String getCustoms_name() {
        return customs_name;
    }

    public String getRent_begin() {
        return rent_begin;
    }

    public String getRent_end() {
        return rent_end;
    }
}
