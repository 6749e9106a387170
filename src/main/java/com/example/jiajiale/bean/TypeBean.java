/*
 * Two-level type tree: a named group with its child entries, each an id and a name. getChilds()
 * returns the parsed list itself, which is null if the reply omits it.
 */
package com.example.jiajiale.bean;

import java.util.List;

/**
 * A bill or repair type with its sub-types.
 */
public class TypeBean {
    private String name;
    private List<ChildsBean> childs;

    public String getName() {
        return name;
    }

    public List<ChildsBean> getChilds() {
        return childs;
    }

    public static class ChildsBean {
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
