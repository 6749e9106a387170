package com.example.jiajiale.bean;

/**
 * The reply to an image upload: the stored image's id.
 */
public class ImageBean {
    public long id;
}
