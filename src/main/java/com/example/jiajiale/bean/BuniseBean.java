package com.example.jiajiale.bean;

import java.io.Serializable;

/**
 * A letting business (brand) shown on the home page. Serializable because it is passed in an
 * Intent and cached.
 */
public class BuniseBean implements Serializable {
    private String bg_image;
    private String brief;
    private int id;
    private String logo_image;
    private String name;

    public String getBg_image() {
        return bg_image;
    }

    public String getBrief() {
        return brief;
    }

    public int getId() {
        return id;
    }

    public String getLogo_image() {
        return logo_image;
    }

    public String getName() {
        return name;
    }
}
