package com.example.jiajiale.bean;

/**
 * A city the app serves. ischeck and sortLetters are set by the app for the city list.
 */
public class CityStateBean {
    private int id;
    private String name;
    private int status;
    private boolean sale_business;
    private boolean ischeck;
    private String sortLetters;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getStatus() {
        return status;
    }

    public boolean isSale_business() {
        return sale_business;
    }

    public boolean isIscheck() {
        return ischeck;
    }

    public void setIscheck(boolean ischeck) {
        this.ischeck = ischeck;
    }

    public String getSortLetters() {
        return sortLetters;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }
}
