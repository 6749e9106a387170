/*
 * A mutable holder for the app's city: the constructor sets all five fields and each setter
 * replaces one. Code that shares one instance sees a change as soon as a setter runs.
 */
package com.example.jiajiale.bean;

/**
 * The city the app works in, built by the app from saved settings and changed when the user picks
 * another city.
 */
public class CityDataBean {
    private int cityid;
    private String cityname;
    private int citytype;
    private String localname;
    private boolean recomcity;

    /**
     * Arguments come name first, then id, unlike the field order: new CityDataBean(name, 7, type,
     * local, false) gives cityid 7.
     */
    public CityDataBean(String cityname, int cityid, int citytype, String localname, boolean recomcity) {
        this.cityname = cityname;
        this.cityid = cityid;
        this.citytype = citytype;
        this.localname = localname;
        this.recomcity = recomcity;
    }

    public int getCityid() {
        return cityid;
    }

    public String getCityname() {
        return cityname;
    }

    public int getCitytype() {
        return citytype;
    }

    public String getLocalname() {
        return localname;
    }

    public boolean isRecomcity() {
        return recomcity;
    }

    public void setCityid(int cityid) {
        this.cityid = cityid;
    }

    public void setCityname(String cityname) {
        this.cityname = cityname;
    }

    public void setCitytype(int citytype) {
        this.citytype = citytype;
    }

    public void setLocalname(String localname) {
        this.localname = localname;
    }

    public void setRecomcity(boolean recomcity) {
        this.recomcity = recomcity;
    }
}
