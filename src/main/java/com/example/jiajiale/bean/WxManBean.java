/*
 * Holds the detail of one merchant maintenance order as parsed from JSON: the house, the client,
 * the times as text and a stage code. It carries both repair_type and clean_type because one bean
 * serves both kinds of order, so a screen reads the field that matches the order it shows.
 */
package com.example.jiajiale.bean;

/**
 * Detail of one merchant maintenance order (ApiService.getMerchMaintenanceDetail), repair or
 * cleaning, as WxMangeDetailActivity and BjMangeDetailActivity show it.
 */
public class WxManBean {
    private String house_info_all;
    private String customs_name;
    private String customs_phone;
    private String create_time_s;
    private String expected_time;
    private int stage;
    private String repair_type;
    private int clean_type;
    private String area_str;
    private String depict;
    private String follow;
    /**
     * Only the taker's name is held here, with no phone or picture, unlike WxDetaiBean.
     */
    private String taker_name;

    public String getHouse_info_all() {
        return house_info_all;
    }

    public String getCustoms_name() {
        return customs_name;
    }

    public String getCustoms_phone() {
        return customs_phone;
    }

    public String getCreate_time_s() {
        return create_time_s;
    }

    public String getExpected_time() {
        return expected_time;
    }

    public int getStage() {
        return stage;
    }

    public String getRepair_type() {
        return repair_type;
    }

    public int getClean_type() {
        return clean_type;
    }

    public String getArea_str() {
        return area_str;
    }

    public String getDepict() {
        return depict;
    }

    public String getFollow() {
        return follow;
    }

    public String getTaker_name() {
        return taker_name;
    }
}
