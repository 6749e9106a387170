package com.example.jiajiale.bean;

/**
 * One country or region of the list read from countryarea.json; sortLetters is the letter it is
 * filed under.
 */
public class StateBean {
    private String label;
    private String sortLetters;

    public String getLabel() {
        return label;
    }

    public String getSortLetters() {
        return sortLetters;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }
}
