/*
 * Holds a person typed in on the signing screens, with a setter for every field so a screen can
 * fill it step by step before passing it on. Setters store the given value or list reference as
 * is, with no check, so null, empty or duplicate values pass through unchanged. No
 * serialVersionUID is declared, so changing the fields changes the computed one, and an instance
 * serialized before the change fails to read back.
 */
package com.example.jiajiale.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A landlord or tenant entered on the signing screens. Serializable because it is passed in
 * Intents.
 */
public class FdUserBean implements Serializable {
    private String address;
    /**
     * Both photo lists hold PhotoAllBean. Because this object is serialized for Intents, every
     * element actually in them must be Serializable at runtime, or writing it throws
     * NotSerializableException.
     */
    private List<PhotoAllBean> cqlistimg;
    private String cqtype;
    /**
     * Kept as a String rather than a number, so a caller comparing it with a long id must parse it
     * first.
     */
    private String id;
    private String papercode;
    private int papertype;
    private List<PhotoAllBean> peopleimg;
    private String phone;
    private String remark;
    private String sex;
    private String state;
    private String username;

    public String getAddress() {
        return address;
    }

    public List<PhotoAllBean> getCqlistimg() {
        return cqlistimg;
    }

    public String getCqtype() {
        return cqtype;
    }

    public String getId() {
        return id;
    }

    public String getPapercode() {
        return papercode;
    }

    public int getPapertype() {
        return papertype;
    }

    public List<PhotoAllBean> getPeopleimg() {
        return peopleimg;
    }

    public String getPhone() {
        return phone;
    }

    public String getRemark() {
        return remark;
    }

    public String getSex() {
        return sex;
    }

    public String getState() {
        return state;
    }

    public String getUsername() {
        return username;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCqlistimg(List<PhotoAllBean> cqlistimg) {
        this.cqlistimg = cqlistimg;
    }

    public void setCqtype(String cqtype) {
        this.cqtype = cqtype;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPapercode(String papercode) {
        this.papercode = papercode;
    }

    public void setPapertype(int papertype) {
        this.papertype = papertype;
    }

    public void setPeopleimg(List<PhotoAllBean> peopleimg) {
        this.peopleimg = peopleimg;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
