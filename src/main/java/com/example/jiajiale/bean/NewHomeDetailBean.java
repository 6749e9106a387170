package com.example.jiajiale.bean;

import java.util.List;

/**
 * Detail of one new-house estate; AtlasBean is one named group of its pictures.
 */
public class NewHomeDetailBean {

    public static class AtlasBean {
        private String name;
        private List<String> list;

        public String getName() {
            return name;
        }

        public List<String> getList() {
            return list;
        }
    }
}
