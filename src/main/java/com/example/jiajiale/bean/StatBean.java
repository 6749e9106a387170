package com.example.jiajiale.bean;

/**
 * Statistics summary (ApiService.getStatistics, getPlateStatistics). No caller reads a member of it.
 */
public class StatBean {
}
