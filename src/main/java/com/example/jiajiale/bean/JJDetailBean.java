/*
 * Holds one detail record as a mutable, Serializable object graph with no logic of its own: every
 * accessor only reads or writes a field, so nothing is validated, defaulted or derived. The root
 * JJDetailBean carries scalar fields plus nested BranchBean, DistrictBean (with its own RegionBean
 * and CityBean), LandlordBean and JointBean. JointBean declares its own separate BranchBean,
 * DistrictBean and LandlordBean types that mirror the outer ones. Setters can be called in any
 * order, and fields never set keep Java defaults: 0 or false for primitives, null for objects. A
 * few fields are public with no accessors, so they are read and written directly.
 */
package com.example.jiajiale.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class shape. Adding,
 * removing or retyping a field changes that value, and instances serialized before the change then
 * fail to deserialize with InvalidClassException. Serializing also succeeds only when every
 * non-transient field value is itself serializable, including list implementations and their
 * elements.
 */
public class JJDetailBean implements Serializable {

    /**
     * Counts such as bedroom, living_room and toilet are plain ints with no range check, so a
     * value that was never set reads as 0 rather than as absent.
     */
    private int bedroom;
    private BranchBean branch;
    private String building_number;//楼栋号
    private double built_up;//建筑面积
    private int clean_num;
    private String deed;
    /**
     * The deed list uses LeaseBean.VouchersListBean as its element type, not the DeedListBean
     * nested below, so code filling this list must build LeaseBean.VouchersListBean objects.
     */
    private List<LeaseBean.VouchersListBean> deed_list;
    /**
     * deposit and price are whole ints while lfee and ufee are doubles, so only the two fee fields
     * keep fractions; a value like 1500.5 cannot be stored in price without losing the .5.
     */
    private int deposit;
    /**
     * Boxed Integer, unlike the other numeric fields, so it stays null until setDirection is
     * called; unboxing getDirection() into an int before then throws NullPointerException.
     */
    private Integer direction;//户型朝向
    private DistrictBean district;
    private String district_name;
    private int elevator;//电梯
    private String files;
    /**
     * Element type is FullHomeBean.FilesListBean, a different class from the FilesListBean nested
     * in this file even though both share the simple name, so instances of one cannot be added to
     * a list of the other.
     */
    private List<FullHomeBean.FilesListBean> files_list;
    private String furnis;
    private String house_info_all;
    private String house_number;
    private String house_record;
    /**
     * id is a long here and in JointBean, while BranchBean, DistrictBean and maintainer_id use
     * int, so values above Integer.MAX_VALUE fit only in the long ids.
     */
    private long id;
    /**
     * in_floor and max_floor are stored independently with no check between them; any int,
     * including 0, a negative value or an in_floor above max_floor, is accepted.
     */
    private int in_floor;
    private int is_show;
    /**
     * Typed as JJDetailBean.JointBean, whose nested BranchBean, DistrictBean and LandlordBean are
     * distinct types from the ones this class uses for its own branch, district and landlord
     * fields.
     */
    private JointBean joint;
    private String label;
    /**
     * Resolves to JJDetailBean.LandlordBean, the variant that keeps region private behind
     * getRegion and setRegion.
     */
    private LandlordBean landlord;
    private double lfee;
    private int living_room;
    private String maintainer;
    /**
     * The id and the maintainer string are separate fields; setting one does not change the other,
     * so callers must keep them consistent themselves.
     */
    private int maintainer_id;
    private int max_floor;
    private String notes;
    private int payfor_once;
    private int price;
    private String remark;
    private int repair_num;
    private int status;
    private String title;
    private int toilet;
    private double ufee;
    private String unit_number;
    private boolean self;
    private boolean light_trust;//是否轻托管
    private int mortgage;//抵押


    /**
     * These five fields are public with no getters or setters, so they are assigned and read
     * directly; lease_status defaults to 0 and the four strings to null when never assigned.
     */
    public String roomnotes;//备注
    public String maintainer_phone;//维护电话
    public String orders_id;//工单id
    public String lease_id;//租约id
    public int lease_status;//租约状态

    public int getBedroom() {
        return bedroom;
    }

    public BranchBean getBranch() {
        return branch;
    }

    public String getBuilding_number() {
        return building_number;
    }

    public double getBuilt_up() {
        return built_up;
    }

    public int getClean_num() {
        return clean_num;
    }

    public String getDeed() {
        return deed;
    }

    /**
     * Returns the stored list reference itself, not a copy, so changes a caller makes to the list
     * show up in this bean and in any other holder of the same list.
     */
    public List<LeaseBean.VouchersListBean> getDeed_list() {
        return deed_list;
    }

    public int getDeposit() {
        return deposit;
    }

    /**
     * May return null when setDirection has never been called; see the direction field.
     */
    public Integer getDirection() {
        return direction;
    }

    public DistrictBean getDistrict() {
        return district;
    }

    public String getDistrict_name() {
        return district_name;
    }

    public int getElevator() {
        return elevator;
    }

    public String getFiles() {
        return files;
    }

    public List<FullHomeBean.FilesListBean> getFiles_list() {
        return files_list;
    }

    public String getFurnis() {
        return furnis;
    }

    public String getHouse_info_all() {
        return house_info_all;
    }

    public String getHouse_number() {
        return house_number;
    }

    public String getHouse_record() {
        return house_record;
    }

    public long getId() {
        return id;
    }

    public int getIn_floor() {
        return in_floor;
    }

    public int getIs_show() {
        return is_show;
    }

    public JointBean getJoint() {
        return joint;
    }

    public String getLabel() {
        return label;
    }

    public LandlordBean getLandlord() {
        return landlord;
    }

    public double getLfee() {
        return lfee;
    }

    public int getLiving_room() {
        return living_room;
    }

    public String getMaintainer() {
        return maintainer;
    }

    public int getMaintainer_id() {
        return maintainer_id;
    }

    public int getMax_floor() {
        return max_floor;
    }

    public int getMortgage() {
        return mortgage;
    }

    public String getNotes() {
        return notes;
    }

    public int getPayfor_once() {
        return payfor_once;
    }

    public int getPrice() {
        return price;
    }

    public String getRemark() {
        return remark;
    }

    public int getRepair_num() {
        return repair_num;
    }

    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public int getToilet() {
        return toilet;
    }

    public double getUfee() {
        return ufee;
    }

    public String getUnit_number() {
        return unit_number;
    }

    /**
     * Boolean getters use the isX form, so bean introspection reports properties named light_trust
     * and self rather than getter-style names.
     */
    public boolean isLight_trust() {
        return light_trust;
    }

    public boolean isSelf() {
        return self;
    }

    public void setBedroom(int bedroom) {
        this.bedroom = bedroom;
    }

    public void setBranch(BranchBean branch) {
        this.branch = branch;
    }

    public void setBuilding_number(String building_number) {
        this.building_number = building_number;
    }

    public void setBuilt_up(double built_up) {
        this.built_up = built_up;
    }

    public void setClean_num(int clean_num) {
        this.clean_num = clean_num;
    }

    public void setDeed(String deed) {
        this.deed = deed;
    }

    /**
     * Stores the caller's list reference as is; a null argument leaves the field null, and later
     * reads then return null.
     */
    public void setDeed_list(List<LeaseBean.VouchersListBean> deed_list) {
        this.deed_list = deed_list;
    }

    public void setDeposit(int deposit) {
        this.deposit = deposit;
    }

    /**
     * Takes a primitive int that is autoboxed into the Integer field, so after this call the field
     * is no longer null; this is the only setter for direction, and none resets it to null.
     */
    public void setDirection(int direction) {
        this.direction = direction;
    }

    public void setDistrict(DistrictBean district) {
        this.district = district;
    }

    public void setDistrict_name(String district_name) {
        this.district_name = district_name;
    }

    public void setElevator(int elevator) {
        this.elevator = elevator;
    }

    public void setFiles(String files) {
        this.files = files;
    }

    public void setFiles_list(List<FullHomeBean.FilesListBean> files_list) {
        this.files_list = files_list;
    }

    public void setFurnis(String furnis) {
        this.furnis = furnis;
    }

    public void setHouse_info_all(String house_info_all) {
        this.house_info_all = house_info_all;
    }

    public void setHouse_number(String house_number) {
        this.house_number = house_number;
    }

    public void setHouse_record(String house_record) {
        this.house_record = house_record;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIn_floor(int in_floor) {
        this.in_floor = in_floor;
    }

    public void setIs_show(int is_show) {
        this.is_show = is_show;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setLandlord(LandlordBean landlord) {
        this.landlord = landlord;
    }

    public void setLfee(double lfee) {
        this.lfee = lfee;
    }

    public void setLight_trust(boolean light_trust) {
        this.light_trust = light_trust;
    }

    public void setLiving_room(int living_room) {
        this.living_room = living_room;
    }

    public void setMaintainer(String maintainer) {
        this.maintainer = maintainer;
    }

    public void setMaintainer_id(int maintainer_id) {
        this.maintainer_id = maintainer_id;
    }

    public void setMax_floor(int max_floor) {
        this.max_floor = max_floor;
    }

    /**
     * mortgage is an int, unlike the boolean light_trust, and any integer is accepted without
     * checking.
     */
    public void setMortgage(int mortgage) {
        this.mortgage = mortgage;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setPayfor_once(int payfor_once) {
        this.payfor_once = payfor_once;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRepair_num(int repair_num) {
        this.repair_num = repair_num;
    }

    public void setSelf(boolean self) {
        this.self = self;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setToilet(int toilet) {
        this.toilet = toilet;
    }

    public void setUfee(double ufee) {
        this.ufee = ufee;
    }

    public void setUnit_number(String unit_number) {
        this.unit_number = unit_number;
    }


    /**
     * Like every nested class here, it is static, so it can be created on its own with new
     * JJDetailBean.BranchBean() without an enclosing instance; id and name stay 0 and null until
     * set.
     */
    public static class BranchBean implements Serializable{

        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Creation date, creation time and position are kept as raw strings, so any parsing into other
     * types has to happen outside this class.
     */
    public static class DistrictBean implements Serializable{

        private int id;
        private String name;
        /**
         * Within DistrictBean, RegionBean and CityBean resolve to the types nested here, not to
         * the same-named ones inside JointBean.DistrictBean.
         */
        private RegionBean region;
        private CityBean city;
        private String address;
        private String business;
        private String create_date;
        private String create_time;
        private String position;
        private int status;

        public String getAddress() {
            return address;
        }

        public String getBusiness() {
            return business;
        }

        public CityBean getCity() {
            return city;
        }

        public String getCreate_date() {
            return create_date;
        }

        public String getCreate_time() {
            return create_time;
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

        public RegionBean getRegion() {
            return region;
        }

        public int getStatus() {
            return status;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setBusiness(String business) {
            this.business = business;
        }

        public void setCity(CityBean city) {
            this.city = city;
        }

        public void setCreate_date(String create_date) {
            this.create_date = create_date;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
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

        public void setRegion(RegionBean region) {
            this.region = region;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        /**
         * Minimal id and name pair for the district's region.
         */
        public static class RegionBean implements Serializable{

            private int id;
            private String name;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        /**
         * Same shape as RegionBean but a separate type, so a CityBean cannot be assigned where a
         * RegionBean is expected.
         */
        public static class CityBean implements Serializable{

            private int id;
            private String name;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }

    /**
     * Carries its own copies of location, size, fee, file, landlord and maintainer fields, plus
     * room_name_type, which the outer class lacks; it has no status, price or lease fields. Values
     * set on JointBean are independent of the same-named fields on the outer bean, and this class
     * does not copy them across.
     */
    public static class JointBean implements Serializable {

        private long id;
        private String building_number;
        private String unit_number;
        private String house_number;
        private int max_floor;
        private int in_floor;
        private int elevator;
        private double built_up;
        private double ufee;
        private double lfee;
        private int bedroom;
        private int living_room;
        /**
         * Only JointBean has this field; the outer JJDetailBean has no equivalent, and the value
         * is stored with no range check.
         */
        private int room_name_type;
        private int toilet;
        private String house_info_all;
        private String house_record;
        private String notes;
        private String district_name;

        private String deed;
        /**
         * deed_list, files_list, direction and maintainer_phone are public with no accessors, so
         * they are set and read by direct field access, while their neighbours go through getters
         * and setters.
         */
        public List<LeaseBean.VouchersListBean> deed_list;
        private String files;
        public List<FullHomeBean.FilesListBean> files_list;
        private String furnis;
        /**
         * Boxed Integer like the outer direction, so it is null until assigned and must be
         * null-checked before unboxing.
         */
        public Integer direction;
        private int maintainer_id;
        private String maintainer;
        public String maintainer_phone;

        /**
         * Inside JointBean this name resolves to JointBean.LandlordBean, declared further down,
         * not to JJDetailBean.LandlordBean. The same shadowing applies to district and branch, so
         * objects taken from the outer bean's fields cannot be assigned here.
         */
        private LandlordBean landlord;

        private DistrictBean district;

        private BranchBean branch;

        private boolean self;

        public boolean isSelf() {
            return self;
        }

        public void setSelf(boolean self) {
            this.self = self;
        }

        /**
         * long id, the same width as the outer class, so an id can move between the two without
         * narrowing.
         */
        public long getId() {
            return id;
        }

        public String getUnit_number() {
            return unit_number;
        }

        public int getRoom_name_type() {
            return room_name_type;
        }

        public void setRoom_name_type(int room_name_type) {
            this.room_name_type = room_name_type;
        }

        public String getHouse_record() {
            return house_record;
        }

        public void setHouse_record(String house_record) {
            this.house_record = house_record;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getBuilding_number() {
            return building_number;
        }

        public void setBuilding_number(String building_number) {
            this.building_number = building_number;
        }

        public void setUnit_number(String unit_number) {
            this.unit_number = unit_number;
        }

        public String getHouse_number() {
            return house_number;
        }

        public void setHouse_number(String house_number) {
            this.house_number = house_number;
        }

        public String getNotes() {
            return notes;
        }

        public void setNotes(String notes) {
            this.notes = notes;
        }

        public String getDistrict_name() {
            return district_name;
        }

        public void setDistrict_name(String district_name) {
            this.district_name = district_name;
        }

        public int getMax_floor() {
            return max_floor;
        }

        public void setMax_floor(int max_floor) {
            this.max_floor = max_floor;
        }

        public int getIn_floor() {
            return in_floor;
        }

        public void setIn_floor(int in_floor) {
            this.in_floor = in_floor;
        }

        public int getElevator() {
            return elevator;
        }

        public void setElevator(int elevator) {
            this.elevator = elevator;
        }

        public double getBuilt_up() {
            return built_up;
        }

        public void setBuilt_up(double built_up) {
            this.built_up = built_up;
        }

        public double getUfee() {
            return ufee;
        }

        public void setUfee(double ufee) {
            this.ufee = ufee;
        }

        public double getLfee() {
            return lfee;
        }

        public void setLfee(double lfee) {
            this.lfee = lfee;
        }

        public int getBedroom() {
            return bedroom;
        }

        public void setBedroom(int bedroom) {
            this.bedroom = bedroom;
        }

        public int getLiving_room() {
            return living_room;
        }

        public void setLiving_room(int living_room) {
            this.living_room = living_room;
        }

        public int getToilet() {
            return toilet;
        }

        public void setToilet(int toilet) {
            this.toilet = toilet;
        }

        public String getHouse_info_all() {
            return house_info_all;
        }

        public void setHouse_info_all(String house_info_all) {
            this.house_info_all = house_info_all;
        }

        public String getDeed() {
            return deed;
        }

        public void setDeed(String deed) {
            this.deed = deed;
        }

        public String getFiles() {
            return files;
        }

        public void setFiles(String files) {
            this.files = files;
        }

        public String getFurnis() {
            return furnis;
        }

        public void setFurnis(String furnis) {
            this.furnis = furnis;
        }

        public LandlordBean getLandlord() {
            return landlord;
        }

        public void setLandlord(LandlordBean landlord) {
            this.landlord = landlord;
        }

        public DistrictBean getDistrict() {
            return district;
        }

        public void setDistrict(DistrictBean district) {
            this.district = district;
        }

        public BranchBean getBranch() {
            return branch;
        }

        public void setBranch(BranchBean branch) {
            this.branch = branch;
        }

        public int getMaintainer_id() {
            return maintainer_id;
        }

        public void setMaintainer_id(int maintainer_id) {
            this.maintainer_id = maintainer_id;
        }

        public String getMaintainer() {
            return maintainer;
        }

        public void setMaintainer(String maintainer) {
            this.maintainer = maintainer;
        }

        /**
         * Identical in shape to JJDetailBean.BranchBean but a separate class, so converting
         * between the two means copying id and name field by field.
         */
        public static class BranchBean implements Serializable{

            private int id;
            private String name;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        /**
         * Has the same fields with the same types as JJDetailBean.DistrictBean, but uses its own
         * nested CityBean and RegionBean, so neither the district nor its region or city can be
         * shared by reference with the outer bean.
         */
        public static class DistrictBean implements Serializable{

            private int id;
            private String name;
            private RegionBean region;
            private CityBean city;
            private String business;
            private String address;
            private String create_date;
            private String create_time;
            private String position;
            private int status;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public RegionBean getRegion() {
                return region;
            }

            public CityBean getCity() {
                return city;
            }

            public String getBusiness() {
                return business;
            }

            public String getAddress() {
                return address;
            }

            public String getCreate_date() {
                return create_date;
            }

            public String getCreate_time() {
                return create_time;
            }

            public String getPosition() {
                return position;
            }

            public int getStatus() {
                return status;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setRegion(RegionBean region) {
                this.region = region;
            }

            public void setCity(CityBean city) {
                this.city = city;
            }

            public void setBusiness(String business) {
                this.business = business;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public void setCreate_date(String create_date) {
                this.create_date = create_date;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public void setPosition(String position) {
                this.position = position;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            /**
             * Id and name pair, a separate type from JJDetailBean.DistrictBean.CityBean despite
             * the identical fields.
             */
            public static class CityBean implements Serializable{

                private int id;
                private String name;

                public int getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }

            /**
             * Id and name pair, a separate type from JJDetailBean.DistrictBean.RegionBean.
             */
            public static class RegionBean implements Serializable{

                private int id;
                private String name;

                public int getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }
        }

        /**
         * Holds the same personal fields as the outer LandlordBean, except that region here is a
         * public field declared after the methods, with no getter or setter, so it is read and set
         * directly.
         */
        public static class LandlordBean implements Serializable{

            private String name;
            private String sex;
            private String phone;
            private String code_num;
            private String address;
            /**
             * Element type LeaseBean.PersonImagesListBean is shared with the outer LandlordBean,
             * so the same image objects can be placed in both landlord types.
             */
            private List<LeaseBean.PersonImagesListBean> person_images;

            public String getName() {
                return name;
            }

            public String getSex() {
                return sex;
            }

            public String getPhone() {
                return phone;
            }

            public String getCode_num() {
                return code_num;
            }

            public String getAddress() {
                return address;
            }

            public void setName(String name) {
                this.name = name;
            }


            public void setSex(String sex) {
                this.sex = sex;
            }


            public void setPhone(String phone) {
                this.phone = phone;
            }


            public void setCode_num(String code_num) {
                this.code_num = code_num;
            }


            public void setAddress(String address) {
                this.address = address;
            }


            /**
             * The accessor pair names the property person_images_list while the backing field is
             * person_images, so bean introspection reports person_images_list while direct field
             * access sees person_images.
             */
            public List<LeaseBean.PersonImagesListBean> getPerson_images_list() {
                return person_images;
            }

            public void setPerson_images_list(List<LeaseBean.PersonImagesListBean> person_images) {
                this.person_images=person_images;
            }
            public String region;
        }
    }



    /**
     * Landlord record typed by the outer bean's landlord field. Unlike JointBean.LandlordBean, it
     * keeps region private and reaches it only through getRegion and setRegion.
     */
    public static class LandlordBean implements Serializable{

        private String name;
        private String region;
        private String sex;
        private String phone;
        private String code_num;
        private String address;
        /**
         * Same naming split as in JointBean.LandlordBean: the field is person_images, but the
         * accessors use person_images_list.
         */
        private List<LeaseBean.PersonImagesListBean> person_images;

        public String getName() {
            return name;
        }

        public String getRegion() {
            return region;
        }

        public String getSex() {
            return sex;
        }

        public String getPhone() {
            return phone;
        }

        public String getCode_num() {
            return code_num;
        }

        public String getAddress() {
            return address;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setRegion(String region) {
            this.region = region;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setCode_num(String code_num) {
            this.code_num = code_num;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        /**
         * Returns the stored list itself, not a copy, so edits through the returned reference
         * change this landlord's images.
         */
        public List<LeaseBean.PersonImagesListBean> getPerson_images_list() {
            return person_images;
        }

        public void setPerson_images_list(List<LeaseBean.PersonImagesListBean> person_images) {
            this.person_images=person_images;
        }
    }

    /**
     * It does not implement Serializable, unlike every other nested class in this file. An
     * instance held in a field of an object being serialized therefore makes Java serialization
     * throw NotSerializableException.
     */
    public static class DeedListBean {

        private String file_url;
        private String file_ico;
        private long id;
        private int file_type;

        public String getFile_ico() {
            return file_ico;
        }

        public void setFile_ico(String file_ico) {
            this.file_ico = file_ico;
        }

        public String getFile_url() {
            return file_url;
        }

        public void setFile_url(String file_url) {
            this.file_url = file_url;
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public int getFile_type() {
            return file_type;
        }

        public void setFile_type(int file_type) {
            this.file_type = file_type;
        }
    }

    /**
     * Same four fields as DeedListBean but Serializable; files_list does not use it as its element
     * type, since that list holds FullHomeBean.FilesListBean.
     */
    public static class FilesListBean implements Serializable {

        private String file_url;
        private String file_ico;
        /**
         * id is a long and file_type an int; both default to 0 until set, and the two string
         * fields default to null.
         */
        private long id;
        private int file_type;

        public String getFile_ico() {
            return file_ico;
        }

        public void setFile_ico(String file_ico) {
            this.file_ico = file_ico;
        }

        public String getFile_url() {
            return file_url;
        }

        public void setFile_url(String file_url) {
            this.file_url = file_url;
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public int getFile_type() {
            return file_type;
        }

        public void setFile_type(int file_type) {
            this.file_type = file_type;
        }
    }
}
