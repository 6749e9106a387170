package com.example.jiajiale.bean;

import java.io.Serializable;

/**
 * A branch a workbench may choose from. Serializable because the user record that lists it is
 * cached through Java serialization.
 */
public class BranchBean implements Serializable {
    public String id;
    public String name;
}
