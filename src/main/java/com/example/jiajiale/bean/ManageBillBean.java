/*
 * Carries one bill's amounts, period, type, payment time and parties. Three fields are public, and
 * the rest are read through getters. ischeck is the only field with a setter, so it is the only
 * value the screen changes after loading.
 */
package com.example.jiajiale.bean;

/**
 * One bill of a lease as the merchant side lists it. ischeck is the row's selection on screen.
 */
public class ManageBillBean {
    public boolean canpfs;
    public String carry_over_amount;
    public String payer;

    private long id;
    private String actual_amount;
    private String amount;
    private String bills_start;
    private String bills_end;
    private String bills_type_name;
    private String defray_time;
    private String payee;
    /**
     * Starts false on every new instance, so no row is selected until setIscheck is called.
     */
    private boolean ischeck;

    public long getId() {
        return id;
    }

    public String getActual_amount() {
        return actual_amount;
    }

    public String getAmount() {
        return amount;
    }

    public String getBills_start() {
        return bills_start;
    }

    public String getBills_end() {
        return bills_end;
    }

    public String getBills_type_name() {
        return bills_type_name;
    }

    public String getDefray_time() {
        return defray_time;
    }

    public String getPayee() {
        return payee;
    }

    public boolean isIscheck() {
        return ischeck;
    }

    public void setIscheck(boolean ischeck) {
        this.ischeck = ischeck;
    }
}
