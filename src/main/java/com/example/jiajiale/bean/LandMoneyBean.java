package com.example.jiajiale.bean;

/**
 * A landlord's wallet balance.
 */
public class LandMoneyBean {
    private String balance;

    public String getBalance() {
        return balance;
    }
}
