package com.example.jiajiale.bean;

/**
 * One step of a recommendation's progress bar: its name and whether it has been reached.
 */
public class RecomPrograssBean {
    private boolean istrue;
    private String name;

    public RecomPrograssBean(boolean istrue, String name) {
        this.istrue = istrue;
        this.name = name;
    }

    public boolean isIstrue() {
        return istrue;
    }

    public void setIstrue(boolean istrue) {
        this.istrue = istrue;
    }

    public String getName() {
        return name;
    }
}
