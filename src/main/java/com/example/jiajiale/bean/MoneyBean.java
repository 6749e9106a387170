/*
 * Holds the wallet's total amount and commission as strings, a recommendation count and a list of
 * WalletLogView_ log entries, none of which any method here changes.
 */
package com.example.jiajiale.bean;

import java.util.List;

/**
 * The wallet summary with its latest log entries.
 */
public class MoneyBean {
    private String amount_all;
    private String commission_all;
    private int recomm_count;
    private List<WalletLogView_> logs;

    public String getAmount_all() {
        return amount_all;
    }

    public String getCommission_all() {
        return commission_all;
    }

    public int getRecomm_count() {
        return recomm_count;
    }

    public List<WalletLogView_> getLogs() {
        return logs;
    }
}
