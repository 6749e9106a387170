package com.example.jiajiale.bean;

import java.io.Serializable;

/**
 * What the backend returns before a lease is signed; HouseBean is its house, which
 * FdLeaseBeanItem also holds (hence Serializable).
 */
public class SignMessBean {

    public static class HouseBean implements Serializable {
        private String house_info_all;
        private double built_up;
        private int bedroom;
        private int living_room;
        private int toilet;

        public String getHouse_info_all() {
            return house_info_all;
        }

        public double getBuilt_up() {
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
    }
}
