package com.example.jiajiale.bean;

/**
 * One wallet log entry. The wallet log list (ApiService.listWalletLogs) and MoneyBean.getLogs()
 * both hold it.
 */
public class WalletLogView_ {
    public String amount;
    public String executor_img;
    public String executor_name;
    public String remark;
    public String update_time;
}
