package com.example.jiajiale.bean;

/**
 * Detail of one merchant maintenance order (ApiService.getMerchMaintenanceDetail). No caller reads a member of it.
 */
public class WxManBean {
}
