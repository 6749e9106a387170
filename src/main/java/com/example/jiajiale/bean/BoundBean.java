package com.example.jiajiale.bean;

/**
 * A business's bound account. No caller reads a member of it.
 */
public class BoundBean {
}
