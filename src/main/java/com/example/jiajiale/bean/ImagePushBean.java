package com.example.jiajiale.bean;

/**
 * An image queued for upload on the signing screens. No caller reads a member of it.
 */
public class ImagePushBean {
}
