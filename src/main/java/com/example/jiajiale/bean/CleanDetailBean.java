/*
 * Carries one cleaning order for display. Every field is private with only a getter, and there is
 * no constructor or setter, so values can arrive only by reflection, as a JSON deserializer does.
 * The order itself is not Serializable. Its photos use the nested ImageFilesBean, which is
 * Serializable, so only the photos, not the order, can go through Java serialization.
 */
package com.example.jiajiale.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A cleaning order in full, with the photos taken before and after.
 */
public class CleanDetailBean {
    private String area_str;
    private String arrival_time_s;
    private int clean_type;
    private String create_time_s;
    private int evaluate;
    private String finish_remark;
    private String finish_time_s;
    private String house_cover;
    private String house_info_all;
    /**
     * Both photo lists share one element type. Each getter returns the list object itself, so a
     * caller that edits the list edits the order's own list.
     */
    private List<ImageFilesBean> image_files;
    private List<ImageFilesBean> image_finish_files;
    private int stage;
    private String taker_name;

    public String getArea_str() {
        return area_str;
    }

    public String getArrival_time_s() {
        return arrival_time_s;
    }

    public int getClean_type() {
        return clean_type;
    }

    public String getCreate_time_s() {
        return create_time_s;
    }

    public int getEvaluate() {
        return evaluate;
    }

    public String getFinish_remark() {
        return finish_remark;
    }

    public String getFinish_time_s() {
        return finish_time_s;
    }

    public String getHouse_cover() {
        return house_cover;
    }

    public String getHouse_info_all() {
        return house_info_all;
    }

    public List<ImageFilesBean> getImage_files() {
        return image_files;
    }

    public List<ImageFilesBean> getImage_finish_files() {
        return image_finish_files;
    }

    public int getStage() {
        return stage;
    }

    public String getTaker_name() {
        return taker_name;
    }

    /**
     * One photo of a cleaning order; the image viewer gets a list of them.
     */
    public static class ImageFilesBean implements Serializable {
        private String file_url;

        public String getFile_url() {
            return file_url;
        }
    }
}
