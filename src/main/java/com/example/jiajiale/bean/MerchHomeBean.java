/*
 * Wraps one page of house rows in a single list, where each DataListBean row carries the house's
 * code, prices, tenant, day counts and status numbers. The list has no setter, so it stays null
 * when nothing filled it.
 */
package com.example.jiajiale.bean;

import java.util.List;

/**
 * A page of the merchant's house views; DataListBean is one house row of it.
 */
public class MerchHomeBean {
    private List<DataListBean> data_list;

    public List<DataListBean> getData_list() {
        return data_list;
    }

    public static class DataListBean {
        public int is_show;

        private long id;

        private String code_num;
        /**
         * The day counts here and below are ints, so an absent value reads as 0 rather than null,
         * and 0 cannot be told apart from a missing value.
         */
        private int expiry_days;
        private int hb_expiry_days;
        /**
         * Both prices are strings, unlike the int day counts, so callers must parse them before
         * doing any arithmetic.
         */
        private String price;
        private String rental_price;
        private int source;
        private int status;
        private String tenant_name;
        private int vacant_days;
        private int light_trust;

        public long getId() {
            return id;
        }

        public String getCode_num() {
            return code_num;
        }

        public int getExpiry_days() {
            return expiry_days;
        }

        public int getHb_expiry_days() {
            return hb_expiry_days;
        }

        public String getPrice() {
            return price;
        }

        public String getRental_price() {
            return rental_price;
        }

        public int getSource() {
            return source;
        }

        public int getStatus() {
            return status;
        }

        public String getTenant_name() {
            return tenant_name;
        }

        public int getVacant_days() {
            return vacant_days;
        }

        /**
         * A number, not a boolean: callers compare it with 1.
         */
        public int isLight_trust() {
            return light_trust;
        }
    }
}
