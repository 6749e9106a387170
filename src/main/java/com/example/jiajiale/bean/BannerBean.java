package com.example.jiajiale.bean;

/**
 * One slide of the home page's top banner: its image and the colour painted behind it
 * (a string Color.parseColor accepts, such as "#RRGGBB").
 */
public class BannerBean {
    private String cno;
    private String XBannerUrl;

    public String getCno() {
        return cno;
    }

    public String getXBannerUrl() {
        return XBannerUrl;
    }
}
