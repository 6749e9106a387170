package com.example.jiajiale.bean;

import java.io.Serializable;

/**
 * One new-house recommendation clue: the client and when the clue was made. The list screens pass
 * the whole bean to the detail screen as the "itemdata" extra, hence Serializable.
 */
public class RecomNewBean implements Serializable {
    private String customs_name;
    private String customs_phone;
    private String create_time;

    public String getCustoms_name() {
        return customs_name;
    }

    public String getCustoms_phone() {
        return customs_phone;
    }

    public String getCreate_time() {
        return create_time;
    }
}
