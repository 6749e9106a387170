package com.example.jiajiale.bean;

import java.io.Serializable;

/**
 * One row of a bill preview. Serializable because the preview list is passed in an Intent.
 */
public class BilllookBean implements Serializable {
    private String bills_type_name;
    private double amount;
    private String defray_time;

    public String getBills_type_name() {
        return bills_type_name;
    }

    public double getAmount() {
        return amount;
    }

    public String getDefray_time() {
        return defray_time;
    }
}
