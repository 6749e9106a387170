/*
 * Holds one estate row for a list: id, name, cover, region, label, a bedroom string, and the area
 * range and price as doubles. Nothing here parses bedrooms, so callers split it themselves.
 */
package com.example.jiajiale.bean;

/**
 * One new-house estate in the estate list. bedrooms is a comma list such as "2,3,4".
 */
public class NewHomeBean {
    private int id;
    private String name;
    private String cover;
    private String region_name;
    private String bedrooms;
    private String label;
    /**
     * Together with max_built_up this gives the area range; for example, 70.0 and 120.0 mean 70 to
     * 120. Nothing checks that the minimum is not above the maximum.
     */
    private double min_built_up;
    private double max_built_up;
    private double price;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCover() {
        return cover;
    }

    public String getRegion_name() {
        return region_name;
    }

    public String getBedrooms() {
        return bedrooms;
    }

    public String getLabel() {
        return label;
    }

    public double getMin_built_up() {
        return min_built_up;
    }

    public double getMax_built_up() {
        return max_built_up;
    }

    public double getPrice() {
        return price;
    }
}
