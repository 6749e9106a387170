package com.example.jiajiale.bean;

/**
 * A person a bill can be paid by or to: a display name, an encrypted id to send back, and a
 * type ("u" tenant, "b" owner). str is rewritten by the app to add a role suffix.
 */
public class BillUserBean {
    private String encrypt;
    private String str;
    private String type;

    public String getEncrypt() {
        return encrypt;
    }

    public String getStr() {
        return str;
    }

    public String getType() {
        return type;
    }

    public void setStr(String str) {
        this.str = str;
    }
}
