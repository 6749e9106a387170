/*
 * Holds one house of an entrusted home as read-only data, with a getter per field and no setters.
 */
package com.example.jiajiale.bean;

/**
 * One house of a landlord's entrusted home (LandHomeBeanItem.house_list). Negative day counts
 * are overdue days.
 */
public class Houses {
    private String code_num;
    /**
     * For example, an expiry_days of -3 is three days overdue; hb_expiry_days reads the same way.
     */
    private int expiry_days;
    private int hb_expiry_days;
    private long id;
    private boolean light_trust;
    /**
     * A String here, unlike the int price of HomeListBean.
     */
    private String price;
    private int source;
    private int status;
    private String tenant_name;

    public String getCode_num() {
        return code_num;
    }

    public int getExpiry_days() {
        return expiry_days;
    }

    public int getHb_expiry_days() {
        return hb_expiry_days;
    }

    public long getId() {
        return id;
    }

    public boolean getLight_trust() {
        return light_trust;
    }

    public String getPrice() {
        return price;
    }

    public int getSource() {
        return source;
    }

    public int getStatus() {
        return status;
    }

    public String getTenant_name() {
        return tenant_name;
    }
}
