package com.example.jiajiale.bean;

/**
 * One fee row entered on a signing screen. The app builds it and sends it as JSON, so its field
 * names are the keys the server reads.
 */
public class BillsBean {
    private int bills_type_id;
    private float amount;
    private String remark;
    private String bills_type_name;
    private boolean uneditable;

    public BillsBean(int bills_type_id, float amount, String remark, String bills_type_name, boolean uneditable) {
        this.bills_type_id = bills_type_id;
        this.amount = amount;
        this.remark = remark;
        this.bills_type_name = bills_type_name;
        this.uneditable = uneditable;
    }
}
