/*
 * Describes one new-house client order, read only through getters: the client's name and phone, a
 * status number, the chosen HouseholdBean and RealEstateBean, and the follow-up data. Logs reuse
 * ClientBean.ActLog_ and vouchers reuse LeaseBean.VouchersListBean, so changing those types
 * changes the shape of this order too. No setter exists, so every value is whatever filled the
 * object, and unset references stay null.
 */
package com.example.jiajiale.bean;

import java.util.List;

/**
 * One new-house client order: the client, the chosen estate and household type, follow-up logs
 * and signing vouchers.
 */
public class NewClientBean {
    private long id;
    private String customs_name;
    private String customs_phone;
    /**
     * Kept as a plain int code, so an absent value reads as 0.
     */
    private int status;
    private HouseholdBean household;
    private RealEstateBean real_estate;
    /**
     * Typed with ClientBean.ActLog_, the same entry type that OldClientBean uses for its logs.
     */
    private List<ClientBean.ActLog_> logs;
    private String sign_follow;
    private List<LeaseBean.VouchersListBean> sign_vouchers_list;

    public long getId() {
        return id;
    }

    public String getCustoms_name() {
        return customs_name;
    }

    public String getCustoms_phone() {
        return customs_phone;
    }

    public int getStatus() {
        return status;
    }

    public HouseholdBean getHousehold() {
        return household;
    }

    public RealEstateBean getReal_estate() {
        return real_estate;
    }

    public List<ClientBean.ActLog_> getLogs() {
        return logs;
    }

    public String getSign_follow() {
        return sign_follow;
    }

    public List<LeaseBean.VouchersListBean> getSign_vouchers_list() {
        return sign_vouchers_list;
    }

    /**
     * A household type of a new estate.
     */
    public static class HouseholdBean {
        private long id;
        private int bedroom;
        private int living_room;
        private int toilet;
        /**
         * Floor area is a double, so a value such as 89.5 keeps its fraction, while the room
         * counts above are ints.
         */
        private double built_up;

        public long getId() {
            return id;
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

        public double getBuilt_up() {
            return built_up;
        }
    }

    /**
     * The new estate the order is for.
     */
    public static class RealEstateBean {
        private String name;
        private String region_name;
        private String location;
        /**
         * A double here, while OldHomeBean keeps its price as a string.
         */
        private double price;
        private String contact_name;
        private String contact_phone;

        public String getName() {
            return name;
        }

        public String getRegion_name() {
            return region_name;
        }

        public String getLocation() {
            return location;
        }

        public double getPrice() {
            return price;
        }

        public String getContact_name() {
            return contact_name;
        }

        public String getContact_phone() {
            return contact_phone;
        }
    }
}
