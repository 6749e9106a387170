/*
 * Describes one second-hand-house client order: the client, a status code, an appointment date and
 * slot, the HouseBean it concerns, lease fields, a web link and ClientBean.ActLog_ follow-up logs.
 * Every value is read through a getter and none has a setter. The nested HouseBean adds floor,
 * direction, elevator and maintainer details.
 */
package com.example.jiajiale.bean;

import java.util.List;

/**
 * One second-hand-house client order with the house it is about. lease_status is boxed: null
 * means no lease has been started.
 */
public class OldClientBean {
    private String customs_name;
    private String customs_phone;
    private int status;
    private HouseBean house;
    private String house_info;
    private String appoint_date;
    private int appoint_specific;
    /**
     * A boxed Integer, so callers must check it for null before unboxing. Comparing
     * getLease_status() directly with an int throws NullPointerException when it is null.
     */
    private Integer lease_status;
    /**
     * A string id, unlike the long id of HouseBean.
     */
    private String lease_id;
    private String wap_url;
    private List<ClientBean.ActLog_> logs;

    public String getCustoms_name() {
        return customs_name;
    }

    public String getCustoms_phone() {
        return customs_phone;
    }

    public int getStatus() {
        return status;
    }

    public HouseBean getHouse() {
        return house;
    }

    public String getHouse_info() {
        return house_info;
    }

    public String getAppoint_date() {
        return appoint_date;
    }

    public int getAppoint_specific() {
        return appoint_specific;
    }

    public Integer getLease_status() {
        return lease_status;
    }

    public String getLease_id() {
        return lease_id;
    }

    public String getWap_url() {
        return wap_url;
    }

    public List<ClientBean.ActLog_> getLogs() {
        return logs;
    }

    /**
     * Unlike LookBean.HouseBean, this keeps price and built_up as strings and adds floor and
     * maintainer fields.
     */
    public static class HouseBean {
        private long id;
        private String cover;
        private String usage;
        private String price;
        private String maintainer_name;
        private String maintainer_phone;
        private String built_up;
        /**
         * in_floor and max_floor are ints; for example, 5 and 18 mean the fifth floor of eighteen.
         * Nothing checks that in_floor is not above max_floor.
         */
        private int in_floor;
        private int max_floor;
        private int direction;
        private int elevator;
        private String house_info_all;

        public long getId() {
            return id;
        }

        public String getCover() {
            return cover;
        }

        public String getUsage() {
            return usage;
        }

        public String getPrice() {
            return price;
        }

        public String getMaintainer_name() {
            return maintainer_name;
        }

        public String getMaintainer_phone() {
            return maintainer_phone;
        }

        public String getBuilt_up() {
            return built_up;
        }

        public int getIn_floor() {
            return in_floor;
        }

        public int getMax_floor() {
            return max_floor;
        }

        public int getDirection() {
            return direction;
        }

        public int getElevator() {
            return elevator;
        }

        public String getHouse_info_all() {
            return house_info_all;
        }
    }
}
