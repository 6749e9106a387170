package com.example.jiajiale.bean;

/**
 * A reservation awaiting review. No caller reads a member of it.
 */
public class ExaHomeBean {
}
