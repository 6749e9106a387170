package com.example.jiajiale.bean;

/**
 * Detail of one merchant bill (ApiService.getMerchBillDetail). No caller reads a member of it.
 */
public class ManageBillDetailBean {
}
