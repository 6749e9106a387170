package com.example.jiajiale.bean;

/**
 * A merchant's client in review. No caller reads a member of it.
 */
public class ExaOrderBean {
}
