package com.example.jiajiale.bean;

/**
 * A reservation awaiting review, listed like the other reviews; its id opens
 * ExaReseverDetailActivity.
 */
public class ExaHomeBean extends ExaListBean {
}
