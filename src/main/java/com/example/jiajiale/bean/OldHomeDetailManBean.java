package com.example.jiajiale.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The landlord side of a second-hand house: the landlord, the property papers and notes. It is
 * handed to the edit screen as the "resultdata" extra, so it and its parts are Serializable.
 */
public class OldHomeDetailManBean implements Serializable {
    private long id;
    private LandlordBean landlord;
    private String property;
    private List<FilesBean> property_list;
    private String notes;

    public long getId() {
        return id;
    }

    public LandlordBean getLandlord() {
        return landlord;
    }

    public String getProperty() {
        return property;
    }

    public List<FilesBean> getProperty_list() {
        return property_list;
    }

    public String getNotes() {
        return notes;
    }

    /**
     * code_type is "0" to "3": identity card, passport, Taiwan pass, Hong Kong and Macao pass.
     */
    public static class LandlordBean implements Serializable {
        private String name;
        private String sex;
        private String phone;
        private String code_type;
        private String code_num;
        private String region;
        private String address;
        private List<FilesBean> person_images_list;

        public String getName() {
            return name;
        }

        public String getSex() {
            return sex;
        }

        public String getPhone() {
            return phone;
        }

        public String getCode_type() {
            return code_type;
        }

        public String getCode_num() {
            return code_num;
        }

        public String getRegion() {
            return region;
        }

        public String getAddress() {
            return address;
        }

        public List<FilesBean> getPerson_images_list() {
            return person_images_list;
        }
    }

    public static class FilesBean implements Serializable {
        private long id;
        private String file_url;

        public long getId() {
            return id;
        }

        public String getFile_url() {
            return file_url;
        }
    }

    /**
     * One log entry of the house (ContractFragment shows a list of them).
     */
    public static class LogBean {
        private String content;
        private String create_time;

        public String getContent() {
            return content;
        }

        public String getCreate_time() {
            return create_time;
        }
    }
}
