package com.example.jiajiale.bean;

/**
 * Detail of one room or jointly let house (ApiService.getRoomDetail, getPlateJointHouseDetail). No caller reads a member of it.
 */
public class OneHomeBean {
}
