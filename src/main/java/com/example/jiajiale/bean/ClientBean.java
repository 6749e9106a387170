/*
 * Holds one client record as a plain data object. It has public top-level fields plus nested
 * holder types for a business, a house, a deposit house, voucher files and activity log entries.
 * No method here computes or validates anything: getters return the stored field and setters
 * overwrite it, so any value never set reads as null, 0 or false. The nested types are static
 * classes that share no state with the enclosing instance. VouchersListBean is the one type here
 * that implements Parcelable, and it relies on its constructor reading fields in the order
 * writeToParcel writes them.
 */
package com.example.jiajiale.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Fields are public and assigned directly. No constructor is declared, so a new instance starts
 * with null references, 0 numbers and false flags until something fills it.
 */
public class ClientBean {
    /**
     * This is a boxed Long, so an unset id is null rather than 0. Unboxing it into a long before
     * it is set throws NullPointerException, unlike the primitive lease_id below, which simply
     * reads 0.
     */
    public Long id;
    public String customs_name;
    public String customs_sex;
    public String customs_phone;
    public String latest_sign;
    /**
     * This is a list of strings, unlike ActLog_.create_time, which is a single string. When unset
     * it is null, not an empty list, so readers must check before iterating.
     */
    public List<String> create_time;
    public String business_name;
    public String manager_name;
    public String invite_name;
    public boolean jjflag;
    public String lease_follow;
    public String invite_phone;
    public String customs_source;
    public long lease_id;
    public String customs_img;
    public String appoint_time;
    /**
     * status and status_str are separate fields, and nothing in this class keeps the text in step
     * with the number. Setting one leaves the other as it was; the same holds for the deposit and
     * lease number/text pairs below.
     */
    public int status;
    public String status_str;
    public String house_info;
    /**
     * A float holds binary approximations, so a value such as 0.1 is not stored exactly, and
     * adding many deposits can drift in the last digits.
     */
    public float deposit;
    public int deposit_type;
    public int deposit_stage;
    public String deposit_str;
    public int lease_type;
    public String lease_str;
    public String reject_reason;
    /**
     * This is the outer ClientBean.BusinessBean, which carries a FunctionBean. It is not
     * HouseBean.BusinessBean further down, which has no function field, and the two types cannot
     * be swapped.
     */
    public BusinessBean business;
    public DhouseBean deposit_house;
    public HouseBean house;
    public String deposit_remark;
    public List<ActLog_> logs;
    public int release_date;
    /**
     * deposit_status and lease_status are boxed Integer, so null can stand for an absent value.
     * The primitive status field defaults to 0 and cannot tell absent from zero.
     */
    public Integer deposit_status;
    public Integer lease_status;
    public List<VouchersListBean> vouchers_list;

    /**
     * This is the only accessor on the outer class. It returns the stored reference itself, so
     * changes made through the returned object are seen by this ClientBean as well.
     */
    public BusinessBean getBusiness() {
        return business;
    }

    /**
     * Fields are private and reached only through the getters and setters below. A getter on a
     * field never set yields null, or 0 for house_count.
     */
    public static class BusinessBean {

        private String brief;
        /**
         * This stays null until setFunction is called, so code that calls is-methods on
         * getFunction() needs a null check first.
         */
        private FunctionBean function;
        private int house_count;
        private String license_image;
        private String logo_image;
        private String name;
        public String getBrief() {
            return brief;
        }

        public FunctionBean getFunction() {
            return function;
        }

        public int getHouse_count() {
            return house_count;
        }

        public String getLicense_image() {
            return license_image;
        }

        public String getLogo_image() {
            return logo_image;
        }

        public String getName() {
            return name;
        }

        public void setBrief(String brief) {
            this.brief = brief;
        }

        public void setFunction(FunctionBean function) {
            this.function = function;
        }

        public void setHouse_count(int house_count) {
            this.house_count = house_count;
        }

        public void setLicense_image(String license_image) {
            this.license_image = license_image;
        }

        public void setLogo_image(String logo_image) {
            this.logo_image = logo_image;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Nine independent boolean switches. Each defaults to false, so a FunctionBean whose
         * setters were never called reports every flag as false.
         */
        public static class FunctionBean {

            private boolean deposit_payment_offline;
            private boolean deposit_payment_online;
            private boolean sign_required_ID_card;
            private boolean wb_clean;
            private boolean wb_repair;
            private boolean wb_workbench;

            private boolean workbench;
            private boolean workbench_lease_0;
            private boolean workbench_lease_1;

            /**
             * The is-prefixed names follow the JavaBeans convention for boolean getters, which
             * tools that map bean properties by accessor name rely on.
             */
            public boolean isDeposit_payment_offline() {
                return deposit_payment_offline;
            }

            public boolean isDeposit_payment_online() {
                return deposit_payment_online;
            }

            public boolean isSign_required_ID_card() {
                return sign_required_ID_card;
            }

            public boolean isWb_clean() {
                return wb_clean;
            }

            public boolean isWb_repair() {
                return wb_repair;
            }

            public boolean isWb_workbench() {
                return wb_workbench;
            }

            public boolean isWorkbench() {
                return workbench;
            }

            public boolean isWorkbench_lease_0() {
                return workbench_lease_0;
            }

            public boolean isWorkbench_lease_1() {
                return workbench_lease_1;
            }

            public void setDeposit_payment_offline(boolean deposit_payment_offline) {
                this.deposit_payment_offline = deposit_payment_offline;
            }

            public void setDeposit_payment_online(boolean deposit_payment_online) {
                this.deposit_payment_online = deposit_payment_online;
            }

            public void setSign_required_ID_card(boolean sign_required_ID_card) {
                this.sign_required_ID_card = sign_required_ID_card;
            }

            public void setWb_clean(boolean wb_clean) {
                this.wb_clean = wb_clean;
            }

            public void setWb_repair(boolean wb_repair) {
                this.wb_repair = wb_repair;
            }

            public void setWb_workbench(boolean wb_workbench) {
                this.wb_workbench = wb_workbench;
            }

            public void setWorkbench(boolean workbench) {
                this.workbench = workbench;
            }

            public void setWorkbench_lease_0(boolean workbench_lease_0) {
                this.workbench_lease_0 = workbench_lease_0;
            }

            public void setWorkbench_lease_1(boolean workbench_lease_1) {
                this.workbench_lease_1 = workbench_lease_1;
            }
        }
    }

    /**
     * Most fields are private with one getter and one setter each. maintainer, maintainer_phone
     * and title are public and have no accessors, so they are read and written directly.
     */
    public static class HouseBean {

        private int bedroom;
        private double built_up;
        private String cover;
        private int direction;
        /**
         * The declared type is LookBean.HouseBean.DistrictBean, which is a different class from
         * the DistrictBean nested in this HouseBean. Instances of the nested class below cannot be
         * stored in this field.
         */
        private LookBean.HouseBean.DistrictBean district;
        private int elevator;
        /**
         * Elements are LookBean.HouseBean.FilesListBean, not the FilesListBean nested below, so a
         * list of the nested type will not fit this field.
         */
        private List<LookBean.HouseBean.FilesListBean> files_list;
        private String house_info_all;
        /**
         * A primitive long, so an unset house id reads 0, whereas the outer ClientBean.id is a
         * boxed Long that reads null.
         */
        private long id;
        public String maintainer;
        public String maintainer_phone;
        private int in_floor;
        private int is_favorite;
        private String label;
        private int living_room;
        private int max_floor;
        /**
         * mortgage and payfor_once are ints here, while ConfigBean keeps fields of the same names
         * as String. Moving a value between the two needs an explicit conversion.
         */
        private int mortgage;
        private int payfor_once;
        private String phone;
        private int price;
        private String remark;
        private int source;
        private int toilet;
        public String title;

        public int getBedroom() {
            return bedroom;
        }

        public double getBuilt_up() {
            return built_up;
        }

        public String getCover() {
            return cover;
        }

        public int getDirection() {
            return direction;
        }

        public LookBean.HouseBean.DistrictBean getDistrict() {
            return district;
        }

        public int getElevator() {
            return elevator;
        }

        /**
         * Returns the stored list itself rather than a copy, so adding or removing entries through
         * it changes this HouseBean; it is null when never set.
         */
        public List<LookBean.HouseBean.FilesListBean> getFiles_list() {
            return files_list;
        }

        public String getHouse_info_all() {
            return house_info_all;
        }

        public long getId() {
            return id;
        }

        public int getIn_floor() {
            return in_floor;
        }

        public int getIs_favorite() {
            return is_favorite;
        }

        public String getLabel() {
            return label;
        }

        public int getLiving_room() {
            return living_room;
        }

        public int getMax_floor() {
            return max_floor;
        }

        public int getMortgage() {
            return mortgage;
        }

        public int getPayfor_once() {
            return payfor_once;
        }

        public String getPhone() {
            return phone;
        }

        public int getPrice() {
            return price;
        }

        public String getRemark() {
            return remark;
        }

        public int getSource() {
            return source;
        }

        public int getToilet() {
            return toilet;
        }

        public void setBedroom(int bedroom) {
            this.bedroom = bedroom;
        }

        public void setBuilt_up(double built_up) {
            this.built_up = built_up;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setDirection(int direction) {
            this.direction = direction;
        }

        public void setDistrict(LookBean.HouseBean.DistrictBean district) {
            this.district = district;
        }

        public void setElevator(int elevator) {
            this.elevator = elevator;
        }

        public void setFiles_list(List<LookBean.HouseBean.FilesListBean> files_list) {
            this.files_list = files_list;
        }

        public void setHouse_info_all(String house_info_all) {
            this.house_info_all = house_info_all;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setIn_floor(int in_floor) {
            this.in_floor = in_floor;
        }

        public void setIs_favorite(int is_favorite) {
            this.is_favorite = is_favorite;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public void setLiving_room(int living_room) {
            this.living_room = living_room;
        }

        public void setMax_floor(int max_floor) {
            this.max_floor = max_floor;
        }

        public void setMortgage(int mortgage) {
            this.mortgage = mortgage;
        }

        public void setPayfor_once(int payfor_once) {
            this.payfor_once = payfor_once;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setSource(int source) {
            this.source = source;
        }

        public void setToilet(int toilet) {
            this.toilet = toilet;
        }

        /**
         * Same two fields as VouchersListBean but without Parcelable support. Its long id starts
         * at 0 and file_url at null.
         */
        public static class FilesListBean {
            private String file_url;
            private long id;

            public String getFile_url() {
                return file_url;
            }

            public long getId() {
                return id;
            }

            public void setFile_url(String file_url) {
                this.file_url = file_url;
            }

            public void setId(long id) {
                this.id = id;
            }
        }

        /**
         * id is an int here, while the enclosing HouseBean and FilesListBean use long ids, so
         * copying a long id into it narrows the value.
         */
        public static class DistrictBean {
            private String address;
            private int id;
        //楼盘名字
            private String name;
            private String position;

            public String getAddress() {
                return address;
            }

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getPosition() {
                return position;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setPosition(String position) {
                this.position = position;
            }
        }

        /**
         * Repeats the outer BusinessBean's fields except function. The two are distinct types, so
         * one cannot be passed where the other is expected, and a value copied between them loses
         * nothing but the flags.
         */
        public static class BusinessBean {

            private String brief;
            private int house_count;
            private String license_image;
            private String logo_image;
            private String name;

            public String getBrief() {
                return brief;
            }

            public int getHouse_count() {
                return house_count;
            }

            public String getLicense_image() {
                return license_image;
            }

            public String getLogo_image() {
                return logo_image;
            }

            public String getName() {
                return name;
            }

            public void setBrief(String brief) {
                this.brief = brief;
            }

            public void setHouse_count(int house_count) {
                this.house_count = house_count;
            }

            public void setLicense_image(String license_image) {
                this.license_image = license_image;
            }

            public void setLogo_image(String logo_image) {
                this.logo_image = logo_image;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
    /**
     * Public fields only, with no accessors. built_up is a double, and the counts and price are
     * ints that start at 0.
     */
    public static class DhouseBean {
        public int bedroom;
        public double built_up;
        public String cover;
        public String house_info_all;
        public int living_room;
        public int price;
        public int toilet;
    }
    /**
     * The only constructor takes a Parcel, so in the shown code an instance comes from parcel
     * data, either through CREATOR or a direct call with a Parcel.
     */
    public static class VouchersListBean implements Parcelable {

        private String file_url;
        private long id;
        /**
         * Reads id first and file_url second, the exact order writeToParcel writes them. Reading
         * in any other order would misread both values.
         */
        public VouchersListBean(android.os.Parcel in) {
            this.id = in.readLong();
            this.file_url = in.readString();
        }

        public String getFile_url() {
            return file_url;
        }

        public long getId() {
            return id;
        }

        public void setFile_url(String file_url) {
            this.file_url = file_url;
        }

        public void setId(long id) {
            this.id = id;
        }

        @Override
        public void writeToParcel(android.os.Parcel dest, int flags) {
            dest.writeLong(id);
            dest.writeString(this.file_url);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Android looks up a public static field named CREATOR when rebuilding a Parcelable, so
         * this field's name and modifiers must stay as they are.
         */
        public static final Parcelable.Creator<VouchersListBean> CREATOR = new Parcelable.Creator<VouchersListBean>() {
            @Override
            public VouchersListBean createFromParcel(android.os.Parcel in) {
                return new VouchersListBean(in);
            }

            @Override
            public VouchersListBean[] newArray(int size) {
                return new VouchersListBean[size];
            }
        };
    }

    /**
     * No no-arg constructor is declared, so each instance must be given all three strings at
     * creation. Any of them may be null, since the constructor stores them unchecked.
     */
    public static class ActLog_{
        public String notic;
        public String remark;
        public String create_time;
        public ActLog_(String notic,String remark,String create_time){
            this.notic = notic;
            this.remark = remark;
            this.create_time = create_time;
        }
    }
}
