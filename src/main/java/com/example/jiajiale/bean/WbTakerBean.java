package com.example.jiajiale.bean;

/**
 * A person or branch that can take an order: its id and name.
 */
public class WbTakerBean {
    private int id;
    private String name;

    public WbTakerBean(int id, String name) {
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
