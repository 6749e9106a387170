package com.example.jiajiale.bean;

/**
 * The reply to a recommendation order check. No caller reads a member of it.
 */
public class CheckinlogBean {
}
