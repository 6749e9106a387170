package com.example.jiajiale.bean;

/**
 * One entrusted lease of a landlord (an element of LandWTBean).
 */
public class LandWTBeanItem {
    private long id;
    private String house_info;
    private String rent_begin;
    private String rent_end;

    public long getId() {
        return id;
    }

    public String getHouse_info() {
        return house_info;
    }

    public String getRent_begin() {
        return rent_begin;
    }

    public String getRent_end() {
        return rent_end;
    }
}
