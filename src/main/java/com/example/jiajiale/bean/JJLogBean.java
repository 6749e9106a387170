package com.example.jiajiale.bean;

/**
 * One entry of an operation log. No caller reads a member of it.
 */
public class JJLogBean {
}
