package com.example.jiajiale.bean;

/**
 * One house of the maintenance house list (ApiService.listMaintenanceHouses). No caller reads a member of it.
 */
public class WxHomeBean {
}
