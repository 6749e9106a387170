/*
 * Holds one cleaning record for a list row. All fields but the phone are private with getters
 * only, so app code cannot change them once they are filled.
 */
package com.example.jiajiale.bean;

/**
 * A cleaning record in the staff lists.
 */
public class ClearCoverBean {
    /**
     * Public and without a getter, so callers read it, and may overwrite it, directly.
     */
    public String customs_phone;

    private int clean_record_type;
    private int clean_type;
    private String house_cover;
    private String house_info;
    private long id;
    private int source;
    private int stage;

    public int getClean_record_type() {
        return clean_record_type;
    }

    public int getClean_type() {
        return clean_type;
    }

    public String getHouse_cover() {
        return house_cover;
    }

    public String getHouse_info() {
        return house_info;
    }

    public long getId() {
        return id;
    }

    public int getSource() {
        return source;
    }

    public int getStage() {
        return stage;
    }
}
