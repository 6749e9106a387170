package com.example.jiajiale.bean;

/**
 * The newest app version the backend offers. mandatory is 0 for an optional update.
 */
public class UpDataBean {
    private int version_code;
    private String version_name;
    private String version_desc;
    private String file_path;
    private int mandatory;

    public int getVersion_code() {
        return version_code;
    }

    public String getVersion_name() {
        return version_name;
    }

    public String getVersion_desc() {
        return version_desc;
    }

    public String getFile_path() {
        return file_path;
    }

    public int getMandatory() {
        return mandatory;
    }
}
