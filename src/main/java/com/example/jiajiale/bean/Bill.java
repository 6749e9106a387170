package com.example.jiajiale.bean;

import java.io.Serializable;

/**
 * One bill of a landlord lease (FdLeaseBeanItem.bills). Serializable because FdLeaseBeanItem
 * is. No caller reads a member of it.
 */
public class Bill implements Serializable {
}
