package com.example.jiajiale.bean;

/**
 * Detail of one merchant bill (ApiService.getMerchBillDetail), as ManageBillDetailActivity shows
 * it; wo_id names the bill's write-off (its proof files and its revocation).
 */
public class ManageBillDetailBean {
    public String bills_type_name;
    public String amount;
    public String actual_amount;
    public String bills_start;
    public String bills_end;
    public String defray_time;
    public String payer;
    public String payee;
    public String discount_amount;
    public String discount_remark;
    public String notes;
    public String wo_id;
}
