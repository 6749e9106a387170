package com.example.jiajiale.bean;

import java.io.Serializable;

/**
 * One house recommendation order of the user; FilesListBean is one of its pictures, which go to
 * the image viewer as the "images" extra (hence Serializable).
 */
public class UserRecomBean {
    private long id;

    public long getId() {
        return id;
    }

    public static class FilesListBean implements Serializable {
        private String file_url;

        public String getFile_url() {
            return file_url;
        }
    }
}
