package com.example.jiajiale.bean;

/**
 * One extra fee row added on the signing screens.
 */
public class OthreMoneyBean {
    private boolean ischeck;
    private String name;
    private String money;

    public OthreMoneyBean(boolean ischeck, String name, String money) {
        this.ischeck = ischeck;
        this.name = name;
        this.money = money;
    }
}
