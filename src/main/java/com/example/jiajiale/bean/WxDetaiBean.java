/*
 * Gathers everything a detail screen shows for one repair or cleaning order, read from the
 * backend's JSON by field name. Times arrive as display text; stage and evaluate arrive as int
 * codes. The three file lists are independent of one another, each holding its own pictures and
 * videos. Any of them may be null or empty when the reply has none, so check each one before
 * passing it on.
 */
package com.example.jiajiale.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Detail of one repair or cleaning order: the house, the worker who took it, its stage and the
 * pictures and videos attached at each step.
 */
public class WxDetaiBean {
    private String house_info_all;
    private String house_cover;
    private int stage;
    private String repair_type;
    private int clean_type;
    private String area_str;
    private String depict;
    private String follow;
    private String create_time_s;
    private String expected_time;
    private String arrival_time_s;
    private String finish_time_s;
    private String finish_remark;
    private int evaluate;
    private String taker_name;
    private String taker_phone;
    private String taker_head_img;
    /**
     * Each list holds ImageFilesBean entries, which are Serializable and so can go to the viewer
     * directly; the outer bean is not Serializable, so pass the lists rather than the bean.
     */
    private List<ImageFilesBean> image_files;
    private List<ImageFilesBean> image_finish_files;
    private List<ImageFilesBean> image_addition_files;

    public String getHouse_info_all() {
        return house_info_all;
    }

    public String getHouse_cover() {
        return house_cover;
    }

    public int getStage() {
        return stage;
    }

    public String getRepair_type() {
        return repair_type;
    }

    public int getClean_type() {
        return clean_type;
    }

    public String getArea_str() {
        return area_str;
    }

    public String getDepict() {
        return depict;
    }

    public String getFollow() {
        return follow;
    }

    public String getCreate_time_s() {
        return create_time_s;
    }

    public String getExpected_time() {
        return expected_time;
    }

    public String getArrival_time_s() {
        return arrival_time_s;
    }

    public String getFinish_time_s() {
        return finish_time_s;
    }

    public String getFinish_remark() {
        return finish_remark;
    }

    public int getEvaluate() {
        return evaluate;
    }

    public String getTaker_name() {
        return taker_name;
    }

    public String getTaker_phone() {
        return taker_phone;
    }

    public String getTaker_head_img() {
        return taker_head_img;
    }

    public List<ImageFilesBean> getImage_files() {
        return image_files;
    }

    public List<ImageFilesBean> getImage_finish_files() {
        return image_finish_files;
    }

    public List<ImageFilesBean> getImage_addition_files() {
        return image_addition_files;
    }

    /**
     * One attached file; file_type 3 is a video. Lists of these go to the image viewer as the
     * "images" extra, hence Serializable.
     */
    public static class ImageFilesBean implements Serializable {
        /**
         * Check file_type before treating file_url as an image.
         */
        private int file_type;
        private String file_url;

        public int getFile_type() {
            return file_type;
        }

        public String getFile_url() {
            return file_url;
        }
    }
}
