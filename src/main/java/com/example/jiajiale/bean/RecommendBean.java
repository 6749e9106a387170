/*
 * Holds one client recommendation as the backend sends it: the client, the manager, the commission
 * and a nested house summary. Every private field has only a getter and there is no constructor,
 * so values arrive by JSON deserialization matched on field names. Renaming a field leaves it at
 * its default (null or 0). The nested house is reached through getHouse() and is null when the
 * reply carries no house object.
 */
package com.example.jiajiale.bean;

/**
 * One client recommendation with its house and commission. custserv is the service phone number.
 */
public class RecommendBean {
    /**
     * Public and without a getter, unlike the other fields, so callers read or assign it directly.
     */
    public String custserv;

    /**
     * A long, so ids beyond the int range still parse.
     */
    private long id;
    private int status;
    private String customs_name;
    private String customs_sex;
    private String customs_phone;
    private String customs_remark;
    private String create_time;
    private String manager_name;
    private HouseBean house;
    private int commission_status;
    private String commission_follow;
    private String commission_prop;
    /**
     * Commission and lease values stay as the backend's text; parse them before any arithmetic,
     * and expect them to be null when absent.
     */
    private String commission_amount;
    private String lease_price;
    private String lease_month;

    public long getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }

    public String getCustoms_name() {
        return customs_name;
    }

    public String getCustoms_sex() {
        return customs_sex;
    }

    public String getCustoms_phone() {
        return customs_phone;
    }

    public String getCustoms_remark() {
        return customs_remark;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getManager_name() {
        return manager_name;
    }

    public HouseBean getHouse() {
        return house;
    }

    public int getCommission_status() {
        return commission_status;
    }

    public String getCommission_follow() {
        return commission_follow;
    }

    public String getCommission_prop() {
        return commission_prop;
    }

    public String getCommission_amount() {
        return commission_amount;
    }

    public String getLease_price() {
        return lease_price;
    }

    public String getLease_month() {
        return lease_month;
    }

    /**
     * label is a comma list.
     */
    public static class HouseBean {
        /**
         * Fields of the nested house summary; bedroom, living_room and toilet are counts that stay
         * 0 when the reply omits them.
         */
        private String cover;
        private String house_info_all;
        private String built_up;
        private int bedroom;
        private int living_room;
        private int toilet;
        private String price;
        private String label;

        public String getCover() {
            return cover;
        }

        public String getHouse_info_all() {
            return house_info_all;
        }

        public String getBuilt_up() {
            return built_up;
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

        public String getPrice() {
            return price;
        }

        public String getLabel() {
            return label;
        }
    }
}
