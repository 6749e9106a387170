package com.example.jiajiale.bean;

/**
 * Detail of one second-hand house (ApiService.getOldHouseDetail). No caller reads a member of it.
 */
public class OldHomeDetailBean {
}
