package com.example.jiajiale.bean;

/**
 * Promotion list reply (ApiService.listSpreads). No caller reads a member of it.
 */
public class SpreadBean {
}
