/*
 * Holds a set of rental settings as a plain data object: a charging schedule, one-off and periodic
 * bill lists, furniture, rent inclusions, a remark and rent figures. Each of the charge, bills,
 * period-bills, furniture, rent-include and remark groups has a matching uneditable boolean kept
 * as a separate field. Setting a value therefore never changes its flag, and the reverse holds
 * too. Accessors only read or replace fields, and nothing checks ranges or consistency. The nested
 * types model single bill, inclusion and furniture entries, each carrying its own uneditable flag.
 */
package com.example.jiajiale.bean;

import java.util.List;

/**
 * roomnotes and synced are public and have no accessors, so they are read and written directly;
 * every other field is private.
 */
public class ConfigBean {
    public String roomnotes;
    /**
     * This is the only field with an explicit initial value: a new ConfigBean reports charge_type
     * 10, not 0, until setCharge_type replaces it. The other numeric fields start at 0.
     */
    private int charge_type = 10;
    /**
     * The setters for this field and charge_onmonthday store any int unchecked, including
     * negatives or numbers above 31.
     */
    private int charge_beforeday;
    private int charge_onmonthday;
    public boolean synced;
    private boolean charge_uneditable;

    private List<BillsBean> bills;
    private boolean bills_uneditable;

    /**
     * This list uses BillsBean, the same entry class as bills, not the nested PeriodBillsBean. The
     * two classes have identical fields but are separate types.
     */
    private List<BillsBean> period_bills;
    private boolean period_bills_uneditable;

    /**
     * The type is FurniBean, not the nested FurnitureListBean declared at the end of this file, so
     * a FurnitureListBean cannot be stored here.
     */
    private FurniBean furniture_list;
    private boolean furniture_list_uneditable;

    private List<RentIncludeBean> rent_include;
    private boolean rent_include_uneditable;

    private String remark;
    private boolean remark_uneditable;

    /**
     * id is an int while house_id is a long, so the two identifiers have different ranges and
     * cannot be assigned to each other without a cast.
     */
    private int id;
    private long house_id;
    private double rent_min;
    private double rent_max;
    /**
     * rent_price has a getter but no setter, so outside this class it can only be read; a fresh
     * instance returns 0.0.
     */
    private double rent_price;
    /**
     * mortgage and payfor_once are stored as text, so a numeric reading must be parsed by the
     * caller, and an unset value is null rather than 0.
     */
    private String mortgage;
    private String payfor_once;
    private int rent_type;
    private int source;


    /**
     * Returns the stored list reference, not a copy, and null if setBills was never called.
     */
    public List<BillsBean> getBills() {
        return bills;
    }

    public int getCharge_beforeday() {
        return charge_beforeday;
    }

    public int getCharge_onmonthday() {
        return charge_onmonthday;
    }

    public int getCharge_type() {
        return charge_type;
    }

    public FurniBean getFurniture_list() {
        return furniture_list;
    }

    public long getHouse_id() {
        return house_id;
    }

    public int getId() {
        return id;
    }

    public String getMortgage() {
        return mortgage;
    }

    public String getPayfor_once() {
        return payfor_once;
    }

    public List<BillsBean> getPeriod_bills() {
        return period_bills;
    }

    public String getRemark() {
        return remark;
    }

    public List<RentIncludeBean> getRent_include() {
        return rent_include;
    }

    public double getRent_max() {
        return rent_max;
    }

    public double getRent_min() {
        return rent_min;
    }

    public double getRent_price() {
        return rent_price;
    }

    public int getRent_type() {
        return rent_type;
    }

    public int getSource() {
        return source;
    }

    public boolean isBills_uneditable() {
        return bills_uneditable;
    }

    public boolean isCharge_uneditable() {
        return charge_uneditable;
    }

    public boolean isFurniture_list_uneditable() {
        return furniture_list_uneditable;
    }

    public boolean isPeriod_bills_uneditable() {
        return period_bills_uneditable;
    }

    public boolean isRemark_uneditable() {
        return remark_uneditable;
    }

    public boolean isRent_include_uneditable() {
        return rent_include_uneditable;
    }

    /**
     * Stores the given list reference as is, so later changes the caller makes to that list show
     * through getBills. Null is accepted and simply stored.
     */
    public void setBills(List<BillsBean> bills) {
        this.bills = bills;
    }

    public void setBills_uneditable(boolean bills_uneditable) {
        this.bills_uneditable = bills_uneditable;
    }

    public void setCharge_beforeday(int charge_beforeday) {
        this.charge_beforeday = charge_beforeday;
    }

    public void setCharge_onmonthday(int charge_onmonthday) {
        this.charge_onmonthday = charge_onmonthday;
    }

    public void setCharge_type(int charge_type) {
        this.charge_type = charge_type;
    }

    public void setCharge_uneditable(boolean charge_uneditable) {
        this.charge_uneditable = charge_uneditable;
    }

    public void setFurniture_list(FurniBean furniture_list) {
        this.furniture_list = furniture_list;
    }

    public void setFurniture_list_uneditable(boolean furniture_list_uneditable) {
        this.furniture_list_uneditable = furniture_list_uneditable;
    }

    public void setHouse_id(long house_id) {
        this.house_id = house_id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMortgage(String mortgage) {
        this.mortgage = mortgage;
    }

    public void setPayfor_once(String payfor_once) {
        this.payfor_once = payfor_once;
    }

    public void setPeriod_bills(List<BillsBean> period_bills) {
        this.period_bills = period_bills;
    }

    public void setPeriod_bills_uneditable(boolean period_bills_uneditable) {
        this.period_bills_uneditable = period_bills_uneditable;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRemark_uneditable(boolean remark_uneditable) {
        this.remark_uneditable = remark_uneditable;
    }

    public void setRent_include(List<RentIncludeBean> rent_include) {
        this.rent_include = rent_include;
    }

    public void setRent_include_uneditable(boolean rent_include_uneditable) {
        this.rent_include_uneditable = rent_include_uneditable;
    }

    /**
     * This setter does not compare against rent_min, and setRent_min does not compare against
     * rent_max. A maximum below the minimum is kept exactly as given.
     */
    public void setRent_max(double rent_max) {
        this.rent_max = rent_max;
    }

    public void setRent_min(double rent_min) {
        this.rent_min = rent_min;
    }

    public void setRent_type(int rent_type) {
        this.rent_type = rent_type;
    }

    public void setSource(int source) {
        this.source = source;
    }

    /**
     * Pairs one text entry with its own uneditable flag, which is separate from the list-wide
     * rent_include_uneditable on ConfigBean.
     */
    public static class RentIncludeBean {
        private String text;
        private boolean uneditable;

        public String getText() {
            return text;
        }

        public boolean isUneditable() {
            return uneditable;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setUneditable(boolean uneditable) {
            this.uneditable = uneditable;
        }
    }

    /**
     * amount is a double, so fractional values are binary approximations. bills_type_id and
     * bills_type_name are set independently, and nothing keeps them consistent with each other.
     */
    public static class PeriodBillsBean {
        private double amount;
        private int bills_type_id;
        private String bills_type_name;
        private String remark;
        private boolean uneditable;

        public double getAmount() {
            return amount;
        }

        public int getBills_type_id() {
            return bills_type_id;
        }

        public String getBills_type_name() {
            return bills_type_name;
        }

        public String getRemark() {
            return remark;
        }

        public boolean isUneditable() {
            return uneditable;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public void setBills_type_id(int bills_type_id) {
            this.bills_type_id = bills_type_id;
        }

        public void setBills_type_name(String bills_type_name) {
            this.bills_type_name = bills_type_name;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setUneditable(boolean uneditable) {
            this.uneditable = uneditable;
        }
    }

    /**
     * This is the element type of both the bills and period_bills lists. Each entry has its own
     * uneditable flag beside the list-level flags on ConfigBean.
     */
    public static class BillsBean {
        private double amount;
        private int bills_type_id;
        private String bills_type_name;
        private String remark;
        private boolean uneditable;

        public double getAmount() {
            return amount;
        }

        public int getBills_type_id() {
            return bills_type_id;
        }

        public String getBills_type_name() {
            return bills_type_name;
        }

        public String getRemark() {
            return remark;
        }

        public boolean isUneditable() {
            return uneditable;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public void setBills_type_id(int bills_type_id) {
            this.bills_type_id = bills_type_id;
        }

        public void setBills_type_name(String bills_type_name) {
            this.bills_type_name = bills_type_name;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setUneditable(boolean uneditable) {
            this.uneditable = uneditable;
        }
    }

    /**
     * Splits furniture entries into a common list and a room list. Their element types, CommonBean
     * and RoomBean, have identical fields but cannot be swapped for each other.
     */
    public static class FurnitureListBean {
        private List<CommonBean> common;
        private List<RoomBean> room;

        public List<CommonBean> getCommon() {
            return common;
        }

        public List<RoomBean> getRoom() {
            return room;
        }

        public void setCommon(List<CommonBean> common) {
            this.common = common;
        }

        public void setRoom(List<RoomBean> room) {
            this.room = room;
        }

        /**
         * id is a String here, unlike the numeric ids elsewhere in this file. count is an int that
         * starts at 0 and accepts negatives.
         */
        public static class RoomBean {
            private int count;
            private String id;
            private String name;
            private boolean uneditable;

            public int getCount() {
                return count;
            }

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public boolean isUneditable() {
                return uneditable;
            }

            public void setCount(int count) {
                this.count = count;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setUneditable(boolean uneditable) {
                this.uneditable = uneditable;
            }
        }

        /**
         * Mirrors RoomBean field for field, so a change to the shape of one does not carry over to
         * the other and must be made in both if they are meant to match.
         */
        public static class CommonBean {
            private int count;
            private String id;
            private String name;
            private boolean uneditable;

            public int getCount() {
                return count;
            }

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public boolean isUneditable() {
                return uneditable;
            }

            public void setCount(int count) {
                this.count = count;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setUneditable(boolean uneditable) {
                this.uneditable = uneditable;
            }
        }
    }
}
