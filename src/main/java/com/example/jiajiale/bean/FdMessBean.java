package com.example.jiajiale.bean;

/**
 * The reply to an owner check. No caller reads a member of it.
 */
public class FdMessBean {
}
