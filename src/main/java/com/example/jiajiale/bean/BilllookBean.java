package com.example.jiajiale.bean;

import java.io.Serializable;

/**
 * One row of a bill preview. Serializable because the preview list is passed in an Intent.
 * No caller reads a member of it.
 */
public class BilllookBean implements Serializable {
}
