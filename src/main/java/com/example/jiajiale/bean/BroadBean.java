/*
 * Holds one broadband order: customer, address and house, bill amount and name, kd account and
 * password, start and end times, payment status, stage and the nested payment record. Nothing in
 * this class sets its fields. Each keeps the Java default (null, 0 or false) until it is filled
 * from outside. Each getter returns the field itself, lists included, not a copy.
 */
package com.example.jiajiale.bean;

import java.util.List;

/**
 * A broadband order. The times are date parts in the order year, month, day, hour, minute,
 * second.
 */
public class BroadBean {
    private String address;
    private String bills_amount;
    private String bills_name;
    private String bills_remark;
    /**
     * An absent time stays null, not an empty list, so readers must check it before indexing.
     */
    private List<Integer> create_time;
    private String customs_name;
    private String customs_phone;
    private String district;
    private String house_record;
    private long id;
    private String kd_account;
    private List<Integer> kd_etime;
    private String kd_pass;
    private List<Integer> kd_stime;
    /**
     * int fields such as this one read 0 when absent, so a 0 cannot be told apart from a missing
     * value.
     */
    private int pay_status;
    private String remark;
    private int stage;
    private String stage_str;
    /**
     * Null when the order carries no payment record; getWriteOff returns it as it is.
     */
    private WriteOffBean writeOff;

    public String getAddress() {
        return address;
    }

    public String getBills_amount() {
        return bills_amount;
    }

    public String getBills_name() {
        return bills_name;
    }

    public String getBills_remark() {
        return bills_remark;
    }

    public List<Integer> getCreate_time() {
        return create_time;
    }

    public String getCustoms_name() {
        return customs_name;
    }

    public String getCustoms_phone() {
        return customs_phone;
    }

    public String getDistrict() {
        return district;
    }

    public String getHouse_record() {
        return house_record;
    }

    public long getId() {
        return id;
    }

    public String getKd_account() {
        return kd_account;
    }

    public List<Integer> getKd_etime() {
        return kd_etime;
    }

    public String getKd_pass() {
        return kd_pass;
    }

    public List<Integer> getKd_stime() {
        return kd_stime;
    }

    public int getPay_status() {
        return pay_status;
    }

    public String getRemark() {
        return remark;
    }

    public int getStage() {
        return stage;
    }

    public String getStage_str() {
        return stage_str;
    }

    public WriteOffBean getWriteOff() {
        return writeOff;
    }

    /**
     * How the order's bill was paid: type 0 offline, other values online.
     */
    public static class WriteOffBean {
        private String collect_amount;
        private List<Integer> collect_time;
        /**
         * A missing type also reads as 0, the offline value, since an int defaults to 0.
         */
        private int type;

        public String getCollect_amount() {
            return collect_amount;
        }

        public List<Integer> getCollect_time() {
            return collect_time;
        }

        public int getType() {
            return type;
        }
    }
}
