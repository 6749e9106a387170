/*
 * Builds the second-hand-house contract that the signing screens send: owners and buyers as
 * OwnerBean lists, plus a TabBean holding the sixth tab's SixBean. The outer class, OwnerBean and
 * TabBean are each set only through their constructors, while SixBean is filled field by field
 * through setters. OwnerBean, TabBean and SixBean are Serializable so they can travel in extras,
 * but the outer class is not, and it exposes no getters.
 */
package com.example.jiajiale.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The parts of a second-hand-house contract that the signing screens fill in.
 */
public class OldSignBean {
    /**
     * Owners and buyers share the OwnerBean type, and the lists are kept as passed rather than
     * copied.
     */
    private List<OwnerBean> owner;
    private List<OwnerBean> buyer;
    private TabBean tab;

    /** The whole contract as OldSignActivity sends it (lease.sign_info, as JSON). */
    public OldSignBean(List<OwnerBean> owner, List<OwnerBean> buyer, TabBean tab) {
        this.owner = owner;
        this.buyer = buyer;
        this.tab = tab;
    }

    /**
     * An owner or a buyer as entered on the signing screens; imglist holds the pictures of their
     * papers. Lists of these travel as the "cquser" and "buyuser" extras.
     */
    public static class OwnerBean implements Serializable {
        private String name;
        private String sex;
        private String phone;
        private String code;
        private String addr;
        private String images;
        /**
         * Declared as the concrete ArrayList, which is Serializable, unlike the List interface.
         */
        private ArrayList<PhotoAllBean> imglist;

        /**
         * Stores every argument as given with no null checks, so a null imglist is returned as
         * null by getImglist.
         */
        public OwnerBean(String name, String sex, String phone, String code, String addr, String images,
                         ArrayList<PhotoAllBean> imglist) {
            this.name = name;
            this.sex = sex;
            this.phone = phone;
            this.code = code;
            this.addr = addr;
            this.images = images;
            this.imglist = imglist;
        }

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

        public ArrayList<PhotoAllBean> getImglist() {
            return imglist;
        }
    }

    public static class TabBean implements Serializable {
        private SixBean six;

        /**
         * The only way to set six, since there is no setter, so changing it needs a new TabBean.
         */
        public TabBean(SixBean six) {
            this.six = six;
        }

        public SixBean getSix() {
            return six;
        }

        /**
         * What the sixth signing tab holds. isdk and isqz switch its two optional sections on;
         * dkfs is the option picked in the dk section (0, 1 or 2).
         */
        public static class SixBean implements Serializable {
            /**
             * The three jj strings have no switch of their own, unlike the dk and qz groups.
             */
            private String jjfwf;
            private String jjjfcd;
            private String jjyfcd;
            /**
             * When isdk is false, the dk fields below keep whatever they hold, because nothing
             * here clears them.
             */
            private boolean isdk;
            private String dkfwf;
            /**
             * Defaults to 0, which is also one of the three options, so an untouched SixBean reads
             * as if option 0 were picked.
             */
            private int dkfs;
            /**
             * Switches on the qz section, to which the fee and the two qz strings below belong.
             */
            private boolean isqz;
            private String qzfwf;
            private String qzjfcd;
            private String qzyfcd;

            public String getJjfwf() {
                return jjfwf;
            }

            public void setJjfwf(String jjfwf) {
                this.jjfwf = jjfwf;
            }

            public String getJjjfcd() {
                return jjjfcd;
            }

            public void setJjjfcd(String jjjfcd) {
                this.jjjfcd = jjjfcd;
            }

            public String getJjyfcd() {
                return jjyfcd;
            }

            public void setJjyfcd(String jjyfcd) {
                this.jjyfcd = jjyfcd;
            }

            public boolean getIsdk() {
                return isdk;
            }

            public void setIsdk(boolean isdk) {
                this.isdk = isdk;
            }

            public String getDkfwf() {
                return dkfwf;
            }

            public void setDkfwf(String dkfwf) {
                this.dkfwf = dkfwf;
            }

            public int getDkfs() {
                return dkfs;
            }

            public void setDkfs(int dkfs) {
                this.dkfs = dkfs;
            }

            public boolean getIsqz() {
                return isqz;
            }

            public void setIsqz(boolean isqz) {
                this.isqz = isqz;
            }

            public String getQzfwf() {
                return qzfwf;
            }

            public void setQzfwf(String qzfwf) {
                this.qzfwf = qzfwf;
            }

            public String getQzjfcd() {
                return qzjfcd;
            }

            public void setQzjfcd(String qzjfcd) {
                this.qzjfcd = qzjfcd;
            }

            public String getQzyfcd() {
                return qzyfcd;
            }

            public void setQzyfcd(String qzyfcd) {
                this.qzyfcd = qzyfcd;
            }
        }
    }
}
