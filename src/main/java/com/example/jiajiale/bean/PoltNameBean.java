package com.example.jiajiale.bean;

/**
 * A named choice (district, label, furniture, branch …) for the filter chips; ischeck is whether
 * the chip is selected.
 */
public class PoltNameBean {
    public boolean ischeck;

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
