package com.example.jiajiale.bean;

import java.io.Serializable;

/**
 * One house description template (title and text). Lists of these travel as the "locallist"
 * extra, hence Serializable.
 */
public class RemarkBean implements Serializable {
    private int id;
    private String title;
    private String content;
    private boolean ischeck;

    public RemarkBean(int id, String title, String content, boolean ischeck) {
        this.id = id;
        this.title = title;
        this.content = content;
        this.ischeck = ischeck;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
