package com.example.jiajiale.bean;

import java.util.List;

/**
 * Promotion statistics (ApiService.listSpreads): how many users bound through the promotion code
 * in the chosen period, and one page of them.
 */
public class SpreadBean {
    public int count;
    public List<ListBean> list;

    public static class ListBean {
        public String nickname;
        public String phone;
        public String create_time;
    }
}
