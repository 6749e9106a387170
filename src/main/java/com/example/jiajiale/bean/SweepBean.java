/*
 * Represents one repair or cleaning order in a list row, parsed from JSON by field name. The time
 * fields are text ready to show; stage and clean_type are int codes, and repair_type is text.
 */
package com.example.jiajiale.bean;

/**
 * One repair or cleaning order in the service lists.
 */
public class SweepBean {
    /**
     * Public and without a getter, unlike the rest, so it is read and written directly.
     */
    public int clean_record_type;

    private int id;
    private int stage;
    private int clean_type;
    private String repair_type;
    private String depict;
    private String create_time_s;
    private String expected_time;
    private String finish_time_s;
    private String taker_name;
    private String taker_phone;
    private String taker_head_img;

    public int getId() {
        return id;
    }

    public int getStage() {
        return stage;
    }

    public int getClean_type() {
        return clean_type;
    }

    public String getRepair_type() {
        return repair_type;
    }

    public String getDepict() {
        return depict;
    }

    public String getCreate_time_s() {
        return create_time_s;
    }

    public String getExpected_time() {
        return expected_time;
    }

    public String getFinish_time_s() {
        return finish_time_s;
    }

    public String getTaker_name() {
        return taker_name;
    }

    public String getTaker_phone() {
        return taker_phone;
    }

    public String getTaker_head_img() {
        return taker_head_img;
    }
}
