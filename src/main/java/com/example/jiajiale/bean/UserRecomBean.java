package com.example.jiajiale.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One house recommendation order of the user; FilesListBean is one of its pictures, which go to
 * the image viewer as the "images" extra (hence Serializable).
 */
public class UserRecomBean {
    private long id;
    private String house_info;
    private String landlord_name;
    private String landlord_phone;
    private String create_time;
    private List<FilesListBean> files_list;

    public long getId() {
        return id;
    }

    public String getHouse_info() {
        return house_info;
    }

    public String getLandlord_name() {
        return landlord_name;
    }

    public String getLandlord_phone() {
        return landlord_phone;
    }

    public String getCreate_time() {
        return create_time;
    }

    public List<FilesListBean> getFiles_list() {
        return files_list;
    }

    public static class FilesListBean implements Serializable {
        private String file_url;

        public String getFile_url() {
            return file_url;
        }
    }
}
