package com.example.jiajiale.bean;

import java.io.Serializable;

/**
 * The switches of a landlord lease (FdLeaseBeanItem.function). Serializable because
 * FdLeaseBeanItem is. No caller reads a member of it.
 */
public class Function implements Serializable {
}
