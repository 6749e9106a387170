package com.example.jiajiale.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One entry of a viewing or maintenance log, with the photos taken.
 */
public class LookLogBean {
    private List<MetaImgBean> files_list;
    private String manager_phone;
    private String remark;
    private String create_time;
    private String manager_name;

    public List<MetaImgBean> getFiles_list() {
        return files_list;
    }

    public String getManager_phone() {
        return manager_phone;
    }

    public String getRemark() {
        return remark;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getManager_name() {
        return manager_name;
    }

    /**
     * A photo of a log entry; the image viewer gets a list of them.
     */
    public static class MetaImgBean implements Serializable {
        private String file_url;

        public String getFile_url() {
            return file_url;
        }
    }
}
