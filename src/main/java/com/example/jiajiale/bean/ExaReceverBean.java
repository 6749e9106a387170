/*
 * Holds a reservation under review as read-only data, filled only by reflection since it has no
 * setters or constructor. The deposit is kept as a String, so any arithmetic on it needs parsing
 * first.
 */
package com.example.jiajiale.bean;

import java.util.List;

/**
 * A reservation (deposit) under review, with its vouchers and its log.
 */
public class ExaReceverBean {
    private String deposit;
    private String deposit_remark;
    private String house_info;
    private String latest_sign;
    /**
     * Log and voucher entries reuse nested types of ClientBean, so changing those types changes
     * this bean too.
     */
    private List<ClientBean.ActLog_> logs;
    private int stage;
    private List<ClientBean.VouchersListBean> vouchers_list;

    public String getDeposit() {
        return deposit;
    }

    public String getDeposit_remark() {
        return deposit_remark;
    }

    public String getHouse_info() {
        return house_info;
    }

    public String getLatest_sign() {
        return latest_sign;
    }

    public List<ClientBean.ActLog_> getLogs() {
        return logs;
    }

    public int getStage() {
        return stage;
    }

    public List<ClientBean.VouchersListBean> getVouchers_list() {
        return vouchers_list;
    }
}
