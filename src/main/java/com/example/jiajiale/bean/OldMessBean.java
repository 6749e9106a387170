package com.example.jiajiale.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A second-hand-house contract as it was signed, reloaded for editing. It travels between the
 * signing screens as the "signdata" extra, so it and its parts are Serializable.
 */
public class OldMessBean implements Serializable {
    private SignInfoBean sign_info;

    public SignInfoBean getSign_info() {
        return sign_info;
    }

    /**
     * The owners and the buyers of the contract, and the parts of its tabs (tab.six: service fees).
     */
    public static class SignInfoBean implements Serializable {
        private List<PersonBean> owner;
        private List<PersonBean> buyer;
        private OldSignBean.TabBean tab;

        public List<PersonBean> getOwner() {
            return owner;
        }

        public List<PersonBean> getBuyer() {
            return buyer;
        }

        public OldSignBean.TabBean getTab() {
            return tab;
        }
    }

    /**
     * One owner or buyer with the pictures of their papers.
     */
    public static class PersonBean implements Serializable {
        private String name;
        private String sex;
        private String phone;
        private String code;
        private String addr;
        private List<ImagesBean> images;

        public String getName() {
            return name;
        }

        public String getSex() {
            return sex;
        }

        public String getPhone() {
            return phone;
        }

        public String getCode() {
            return code;
        }

        public String getAddr() {
            return addr;
        }

        public List<ImagesBean> getImages() {
            return images;
        }
    }

    public static class ImagesBean implements Serializable {
        private long id;
        private String file_url;

        public long getId() {
            return id;
        }

        public String getFile_url() {
            return file_url;
        }
    }
}
