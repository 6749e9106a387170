package com.example.jiajiale.bean;

import java.io.Serializable;

/**
 * One shared fee of a landlord lease (FdLeaseBeanItem.common_list). Serializable because
 * FdLeaseBeanItem is. No caller reads a member of it.
 */
public class Common implements Serializable {
}
