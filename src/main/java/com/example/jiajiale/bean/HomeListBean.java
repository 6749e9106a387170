/*
 * Holds one house row of the house lists. Because the lists are cached by Java serialization, the
 * nested business and estate types are Serializable as well; a field of a non-Serializable type
 * would make caching throw NotSerializableException. No serialVersionUID is declared, so adding,
 * removing or retyping a field changes the computed one, and a cache written before the change
 * fails to read back with InvalidClassException.
 */
package com.example.jiajiale.bean;

import java.io.Serializable;

/**
 * A house in the house lists. Serializable because the lists are cached through Java
 * serialization.
 */
public class HomeListBean implements Serializable {
    /**
     * These four fields are public and can be set directly by the list code; the rest are private
     * with getters only.
     */
    public boolean indiv;
    public boolean light_trust;
    public long master_id;
    public String title;

    private int bedroom;
    private double built_up;
    private BusinessBean business;
    private String cover;
    private DistrictBean district;
    private String house_info_all;
    private long id;
    private String label;
    private int living_room;
    private int price;
    private int source;
    private int status;
    private int toilet;

    public int getBedroom() {
        return bedroom;
    }

    public double getBuilt_up() {
        return built_up;
    }

    public BusinessBean getBusiness() {
        return business;
    }

    public String getCover() {
        return cover;
    }

    public DistrictBean getDistrict() {
        return district;
    }

    public String getHouse_info_all() {
        return house_info_all;
    }

    public long getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    public int getLiving_room() {
        return living_room;
    }

    public int getPrice() {
        return price;
    }

    public int getSource() {
        return source;
    }

    public int getStatus() {
        return status;
    }

    public int getToilet() {
        return toilet;
    }

    /**
     * The business that lets the house.
     */
    public static class BusinessBean implements Serializable {
        private String logo_image;
        private String name;

        public String getLogo_image() {
            return logo_image;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * The estate the house is in; position is "longitude,latitude".
     */
    public static class DistrictBean implements Serializable {
        /**
         * Public and readable through getName as well. position stays a single String that callers
         * split themselves.
         */
        public String name;

        private String position;

        public String getName() {
            return name;
        }

        public String getPosition() {
            return position;
        }
    }
}
