package com.example.jiajiale.bean;

/**
 * One entry of the "rent includes" pop-up: the fee's id (empty when it has none) and its name.
 */
public class RentpopBean {
    private String id;
    private String name;

    public RentpopBean(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
