package com.example.jiajiale.bean;

/**
 * A branch in the all-branches lists. No caller reads a member of it.
 */
public class GroupAllBean {
}
