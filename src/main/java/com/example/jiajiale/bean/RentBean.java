package com.example.jiajiale.bean;

import java.io.Serializable;

/**
 * A fee that the rent can include. istrue is whether it is chosen; ischeck locks the choice.
 * Lists of these travel as the "public"/"publics" extras, hence Serializable.
 */
public class RentBean implements Serializable {
    private int id;
    private String name;
    private boolean istrue;
    private boolean ischeck;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isIstrue() {
        return istrue;
    }

    public void setIstrue(boolean istrue) {
        this.istrue = istrue;
    }

    public boolean isIscheck() {
        return ischeck;
    }

    public void setIscheck(boolean ischeck) {
        this.ischeck = ischeck;
    }
}
