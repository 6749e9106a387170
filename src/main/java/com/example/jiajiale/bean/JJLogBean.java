package com.example.jiajiale.bean;

/**
 * One entry of an operation log.
 */
public class JJLogBean {
    private String remark;
    private String create_time;

    public String getRemark() {
        return remark;
    }

    public String getCreate_time() {
        return create_time;
    }
}
