package com.example.jiajiale.bean;

import java.io.Serializable;

/**
 * One new-house recommendation clue. The list screens pass the whole bean to the detail screen as
 * the "itemdata" extra, hence Serializable. No caller reads a member of it.
 */
public class RecomNewBean implements Serializable {
}
