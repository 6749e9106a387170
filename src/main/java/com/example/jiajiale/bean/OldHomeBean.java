/*
 * Holds one second-hand house row: the estate, region, branch and landlord names, the building,
 * unit and house numbers, area and prices as strings, room counts and status codes. Everything is
 * read through getters only, so unset strings are null and unset ints are 0.
 */
package com.example.jiajiale.bean;

/**
 * One second-hand house in the house lists. labels is a comma list; total_price is in units of
 * ten thousand yuan.
 */
public class OldHomeBean {
    private long id;
    private String cover;
    private String re_name;
    private String region_name;
    private String branch_name;
    private String landlord_name;
    private String usage;
    /**
     * Stored as one string, so splitting it into single labels is left to callers, and an absent
     * value is null rather than an empty list.
     */
    private String labels;
    private String building_number;
    private String unit_number;
    private String house_number;
    private String built_up;
    private String price;
    /**
     * A string, so for example "150" stands for 1,500,000 yuan given the ten-thousand unit, and it
     * must be parsed before any arithmetic.
     */
    private String total_price;
    private int bedroom;
    private int living_room;
    private int toilet;
    private int direction;
    private int status;
    private int sale_status;

    public long getId() {
        return id;
    }

    public String getCover() {
        return cover;
    }

    public String getRe_name() {
        return re_name;
    }

    public String getRegion_name() {
        return region_name;
    }

    public String getBranch_name() {
        return branch_name;
    }

    public String getLandlord_name() {
        return landlord_name;
    }

    public String getUsage() {
        return usage;
    }

    public String getLabels() {
        return labels;
    }

    public String getBuilding_number() {
        return building_number;
    }

    public String getUnit_number() {
        return unit_number;
    }

    public String getHouse_number() {
        return house_number;
    }

    public String getBuilt_up() {
        return built_up;
    }

    public String getPrice() {
        return price;
    }

    public String getTotal_price() {
        return total_price;
    }

    public int getBedroom() {
        return bedroom;
    }

    public int getLiving_room() {
        return living_room;
    }

    public int getToilet() {
        return toilet;
    }

    public int getDirection() {
        return direction;
    }

    public int getStatus() {
        return status;
    }

    public int getSale_status() {
        return sale_status;
    }
}
