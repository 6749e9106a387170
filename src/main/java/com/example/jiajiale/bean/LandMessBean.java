package com.example.jiajiale.bean;

import java.io.Serializable;

/**
 * The landlord of a lease, as found by name. Serializable because it is passed in an Intent.
 */
public class LandMessBean implements Serializable {
    private String id;

    public String getId() {
        return id;
    }
}
