/*
 * Holds one lease row with its id, rental start and end, and whether bills are shown, plus two
 * flags exposed as public fields without accessors.
 */
package com.example.jiajiale.bean;

/**
 * One lease in the merchant's lease lists.
 */
public class ManLeaseBean {
    public int business_check;
    public boolean light_trust;

    private long id;
    private String rent_begin;
    private String rent_end;
    private boolean show_bills;

    public long getId() {
        return id;
    }

    public String getRent_begin() {
        return rent_begin;
    }

    public String getRent_end() {
        return rent_end;
    }

    public boolean isShow_bills() {
        return show_bills;
    }
}
