package com.example.jiajiale.bean;

import android.graphics.Bitmap;

import java.io.Serializable;
import java.util.List;

/**
 * The signed-in user: profile, real-name and bank card state, and the merchant workbenches the
 * user may enter. It is cached with Java serialization, hence Serializable.
 */
public class UserBean implements Serializable {
    public String auth_url;
    public List<MerchAdmin> workbench_list;

    private String token;
    private String phone;
    private String nickname;
    private String head_image;
    /**
     * The avatar last uploaded from this device, shown in place of head_image. It lives in memory
     * only: Java serialization cannot write a Bitmap, and Gson skips transient fields.
     */
    private transient Bitmap bitmapimg;
    private int wxbind_status;
    private int show_landlord;
    private int person_status;
    private String truename;
    private String person_code_num;
    private String person_image_positive;
    private String person_image_back;
    private int bank_status;
    private String bank_account;
    private String bank_name;
    private String bank_phone;
    private String business_bank_account;
    private String business_bank_name;

    public String getToken() {
        return token;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHead_image() {
        return head_image;
    }

    public Bitmap getBitmapimg() {
        return bitmapimg;
    }

    public void setBitmapimg(Bitmap bitmapimg) {
        this.bitmapimg = bitmapimg;
    }

    public int getWxbind_status() {
        return wxbind_status;
    }

    public void setWxbind_status(int wxbind_status) {
        this.wxbind_status = wxbind_status;
    }

    public int getShow_landlord() {
        return show_landlord;
    }

    public int getPerson_status() {
        return person_status;
    }

    public String getTruename() {
        return truename;
    }

    public String getPerson_code_num() {
        return person_code_num;
    }

    public String getPerson_image_positive() {
        return person_image_positive;
    }

    public String getPerson_image_back() {
        return person_image_back;
    }

    public int getBank_status() {
        return bank_status;
    }

    public void setBank_status(int bank_status) {
        this.bank_status = bank_status;
    }

    public String getBank_account() {
        return bank_account;
    }

    public void setBank_account(String bank_account) {
        this.bank_account = bank_account;
    }

    public String getBank_name() {
        return bank_name;
    }

    public String getBank_phone() {
        return bank_phone;
    }

    public void setBank_phone(String bank_phone) {
        this.bank_phone = bank_phone;
    }

    public String getBusiness_bank_account() {
        return business_bank_account;
    }

    public String getBusiness_bank_name() {
        return business_bank_name;
    }

    /**
     * One merchant workbench of the user. operations_item and operations_btn list the codes of
     * the screens and buttons the user may use there; branch is null when the user is not tied
     * to one branch, and branch_might then lists the branches to choose from.
     */
    public static class MerchAdmin implements Serializable {
        public List<Integer> operations_item;
        public List<Integer> operations_btn;
        public boolean light_trust;
        public int merch_cust_might;
        public int wb_time;
        public String recomm_img;
        public BranchBean branch;
        public List<BranchBean> branch_might;

        private String token;
        private String business_name;
        private int clean_workbench_type;

        public String getToken() {
            return token;
        }

        public String getBusiness_name() {
            return business_name;
        }

        public int getClean_workbench_type() {
            return clean_workbench_type;
        }
    }
}
