package com.example.jiajiale.bean;

/**
 * One step of a recommendation's progress bar: its name and whether it has been reached.
 */
public class RecomPrograssBean extends PrograssBean {
    public RecomPrograssBean(boolean istrue, String name) {
        super(istrue, name);
    }
}
