package com.example.jiajiale.bean;

/**
 * The leases of a house. No caller reads a member of it.
 */
public class FdLeaseBean {
}
