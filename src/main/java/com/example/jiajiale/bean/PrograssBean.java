package com.example.jiajiale.bean;

/**
 * One step of an order's progress bar: its name and whether it has been reached.
 */
public class PrograssBean {
    private boolean istrue;
    private String name;

    public PrograssBean(boolean istrue, String name) {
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
