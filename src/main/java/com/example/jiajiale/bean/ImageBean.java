package com.example.jiajiale.bean;

/**
 * The reply to an image upload: the stored image's id; the reply to joining a chunked upload
 * (mergeUpload) also carries the joined file's address, url.
 */
public class ImageBean {
    public long id;
    public String url;
}
