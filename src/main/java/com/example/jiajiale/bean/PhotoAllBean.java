package com.example.jiajiale.bean;

import java.io.Serializable;

/**
 * One picture in a photo grid. A picture already on the server has its code (file id) and imgurl
 * and an empty imgpath; a picture picked on the device has only its local imgpath. Lists of these
 * go to the image viewer as extras, hence Serializable.
 */
public class PhotoAllBean implements Serializable {
    private String code;
    private String imgurl;
    private String imgpath;

    public PhotoAllBean(String code, String imgurl, String imgpath) {
        this.code = code;
        this.imgurl = imgurl;
        this.imgpath = imgpath;
    }

    public String getCode() {
        return code;
    }

    public String getImgurl() {
        return imgurl;
    }

    public String getImgpath() {
        return imgpath;
    }
}
