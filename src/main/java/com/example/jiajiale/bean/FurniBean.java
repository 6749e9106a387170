package com.example.jiajiale.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The furniture of a house: the shared (public) pieces and the pieces in the rooms (private).
 * Serializable because it is passed in Intents and held by FdLeaseBeanItem.
 */
public class FurniBean implements Serializable {
    private List<PublicBean> publicList;
    private List<PrivateBean> privateList;

    public List<PublicBean> getPublicList() {
        return publicList;
    }

    public List<PrivateBean> getPrivateList() {
        return privateList;
    }

    public void setPublicList(List<PublicBean> publicList) {
        this.publicList = publicList;
    }

    public void setPrivateList(List<PrivateBean> privateList) {
        this.privateList = privateList;
    }

    /**
     * A shared piece. price, count and detail are typed in by the user; a checked piece is
     * shown locked.
     */
    public static class PublicBean implements Serializable {
        private int id;
        private String name;
        private String price;
        private String count;
        private String detail;
        private boolean checked;

        public PublicBean(int id, String name, String price, String count, String detail, boolean checked) {
            this.id = id;
            this.name = name;
            this.price = price;
            this.count = count;
            this.detail = detail;
            this.checked = checked;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPrice() {
            return price;
        }

        public String getCount() {
            return count;
        }

        public String getDetail() {
            return detail;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }

    /**
     * A piece in a room, of the same shape as PublicBean.
     */
    public static class PrivateBean extends PublicBean {
        public PrivateBean(int id, String name, String price, String count, String detail, boolean checked) {
            super(id, name, price, count, detail, checked);
        }
    }
}
