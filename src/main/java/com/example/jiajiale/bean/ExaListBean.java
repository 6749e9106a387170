package com.example.jiajiale.bean;

/**
 * A recommendation or lease awaiting review. No caller reads a member of it.
 */
public class ExaListBean {
}
