package com.example.jiajiale.bean;

/**
 * A district of a city, or an entry the app adds itself such as id 0 for all districts.
 */
public class CityListBean {
    private int id;
    private String name;

    public CityListBean(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
