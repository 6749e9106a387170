/*
 * Holds one wallet-flow entry as read-only data, apart from the public summary field.
 */
package com.example.jiajiale.bean;

/**
 * One entry of a landlord's wallet flow. The collection time comes split into year, month-day
 * and hour parts.
 */
public class LandWallBean {
    public String summary;

    private int amount_type;
    /**
     * The three time parts are separate Strings, so a screen that shows the full time joins them
     * itself: the year part, the month-day part and the hour part placed side by side.
     */
    private String collect_time_h;
    private String collect_time_md;
    private String collect_time_y;
    private int flow_project;
    private String flow_project_str;
    private String head_image;
    /**
     * The amount arrives as a ready-made String, so it is shown as given rather than computed.
     */
    private String trade_amount_str;
    private String trade_obj;

    public int getAmount_type() {
        return amount_type;
    }

    public String getCollect_time_h() {
        return collect_time_h;
    }

    public String getCollect_time_md() {
        return collect_time_md;
    }

    public String getCollect_time_y() {
        return collect_time_y;
    }

    public int getFlow_project() {
        return flow_project;
    }

    public String getFlow_project_str() {
        return flow_project_str;
    }

    public String getHead_image() {
        return head_image;
    }

    public String getTrade_amount_str() {
        return trade_amount_str;
    }

    public String getTrade_obj() {
        return trade_obj;
    }
}
