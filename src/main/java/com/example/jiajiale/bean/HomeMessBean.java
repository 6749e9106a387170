/*
 * Carries the house chosen for a signing from screen to screen, and the app fills it through the
 * setters. Every value is a String, price and size included, so a screen that computes with them
 * must parse them and handle a non-number itself.
 */
package com.example.jiajiale.bean;

import java.io.Serializable;

/**
 * The house a signing is for, built by the app. Serializable because it is passed in Intents.
 */
public class HomeMessBean implements Serializable {
    /**
     * Has a getter but no setter, unlike the other fields, so app code cannot fill it through this
     * class.
     */
    private String branchid;
    private String cover;
    private String houseid;
    private String lable;
    private String price;
    private String size;
    private String title;

    public String getBranchid() {
        return branchid;
    }

    public String getCover() {
        return cover;
    }

    public String getHouseid() {
        return houseid;
    }

    public String getLable() {
        return lable;
    }

    public String getPrice() {
        return price;
    }

    public String getSize() {
        return size;
    }

    public String getTitle() {
        return title;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setHouseid(String houseid) {
        this.houseid = houseid;
    }

    public void setLable(String lable) {
        this.lable = lable;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
