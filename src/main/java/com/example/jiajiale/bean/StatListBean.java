package com.example.jiajiale.bean;

/**
 * One statistics row (ApiService.listStatistics, listPlateStatistics). No caller reads a member of it.
 */
public class StatListBean {
}
