package com.example.jiajiale.bean;

/**
 * The reply to a file upload: the stored file's id.
 */
public class FileBaseBean {
    private long id;

    public long getId() {
        return id;
    }
}
