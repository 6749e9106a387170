/*
 * Holds one lease in full and is passed between screens as a Serializable Intent extra. Contact,
 * payee and payment fields are public and may be set directly; the rest are private with getters
 * only. Every nested type is Serializable too, because writing the lease also writes its bills,
 * business switches, house and image lists, and a non-Serializable member would throw
 * NotSerializableException. No serialVersionUID is declared, so changing the fields changes the
 * computed one, and a lease serialized before the change cannot be read back.
 */
package com.example.jiajiale.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A lease in full. Serializable because it is passed in Intents and held by FdLeaseBeanItem.
 * customs_code_type is null when the server leaves it out.
 */
public class LeaseBean implements Serializable {
    public String contact_name;
    public String contact_phone;
    public String contact_relation;
    /**
     * Elements are WriNetBean. As part of a Serializable lease, each element present must itself
     * be Serializable at runtime.
     */
    public List<WriNetBean> delivery;
    /**
     * The payee fields are all Strings, so an account number keeps its leading zeros and is never
     * treated as a number.
     */
    public String payee_account;
    public String payee_bank;
    public String payee_name;
    public String payee_phone;
    public int payment_type;

    /**
     * bills and periodic_bills share BillsBean, so the same fields describe both lists; only the
     * list a fee sits in separates them.
     */
    private List<BillsBean> bills;
    private BusinessBean business;
    private int charge_beforeday;
    private int charge_onmonthday;
    private int charge_type;
    private String contract_url;
    private String customs_address;
    private String customs_code_num;
    /**
     * Boxed Integer so a missing value can be held. Unboxing it to int without a null check throws
     * NullPointerException.
     */
    private Integer customs_code_type;
    private String customs_name;
    private String customs_phone;
    private String customs_region;
    private String customs_sex;
    /**
     * Uses the shared FurniBean, whose lists are Serializable, so it can travel inside the lease.
     */
    private FurniBean furniture_list;
    /**
     * The nested HouseBean is a smaller, Serializable view of the house, not the HomeDetailBean
     * type.
     */
    private HouseBean house;
    private long id;
    private String landlord_contract_url;
    /**
     * Held twice: as a single String here and as a list of file records in lease_images_list.
     * person_images and vouchers are paired the same way. Nothing here keeps the two forms in
     * step.
     */
    private String lease_images;
    private List<LeaseImagesListBean> lease_images_list;
    /**
     * Contract pages and PDF files share LeaseImagesListBean, which carries only a file address.
     */
    private List<LeaseImagesListBean> lease_pdf_list;
    private int lease_type;
    /**
     * Money fields here are double, so a sum such as 0.1 + 0.2 gives 0.30000000000000004; round
     * before showing or comparing amounts.
     */
    private double mort_price;
    private int mortgage;
    private int payfor_once;
    private String period_begin;
    private List<BillsBean> periodic_bills;
    private String person_images;
    private List<PersonImagesListBean> person_images_list;
    private String remark;
    private String rent_begin;
    private String rent_end;
    private String rent_include;
    private double rent_price;
    private int status;
    private String vouchers;
    private List<VouchersListBean> vouchers_list;

    public List<BillsBean> getBills() {
        return bills;
    }

    public BusinessBean getBusiness() {
        return business;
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

    public String getContract_url() {
        return contract_url;
    }

    public String getCustoms_address() {
        return customs_address;
    }

    public String getCustoms_code_num() {
        return customs_code_num;
    }

    /**
     * Returns the boxed value, so the null case reaches the caller unchanged.
     */
    public Integer getCustoms_code_type() {
        return customs_code_type;
    }

    public String getCustoms_name() {
        return customs_name;
    }

    public String getCustoms_phone() {
        return customs_phone;
    }

    public String getCustoms_region() {
        return customs_region;
    }

    public String getCustoms_sex() {
        return customs_sex;
    }

    public FurniBean getFurniture_list() {
        return furniture_list;
    }

    public HouseBean getHouse() {
        return house;
    }

    public long getId() {
        return id;
    }

    public String getLandlord_contract_url() {
        return landlord_contract_url;
    }

    public String getLease_images() {
        return lease_images;
    }

    public List<LeaseImagesListBean> getLease_images_list() {
        return lease_images_list;
    }

    public List<LeaseImagesListBean> getLease_pdf_list() {
        return lease_pdf_list;
    }

    public int getLease_type() {
        return lease_type;
    }

    public double getMort_price() {
        return mort_price;
    }

    public int getMortgage() {
        return mortgage;
    }

    public int getPayfor_once() {
        return payfor_once;
    }

    public String getPeriod_begin() {
        return period_begin;
    }

    public List<BillsBean> getPeriodic_bills() {
        return periodic_bills;
    }

    public String getPerson_images() {
        return person_images;
    }

    public List<PersonImagesListBean> getPerson_images_list() {
        return person_images_list;
    }

    public String getRemark() {
        return remark;
    }

    public String getRent_begin() {
        return rent_begin;
    }

    public String getRent_end() {
        return rent_end;
    }

    public String getRent_include() {
        return rent_include;
    }

    public double getRent_price() {
        return rent_price;
    }

    public int getStatus() {
        return status;
    }

    public String getVouchers() {
        return vouchers;
    }

    public List<VouchersListBean> getVouchers_list() {
        return vouchers_list;
    }

    /**
     * One fee of the lease.
     */
    public static class BillsBean implements Serializable {
        /**
         * The same double rounding rule applies as for the lease's rent_price and mort_price.
         */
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
    }

    /**
     * The business that manages the lease.
     */
    public static class BusinessBean implements Serializable {
        /**
         * The switches sit one level down, so a caller reads them as getBusiness().getFunction().
         * Either step is null unless it was filled.
         */
        private FunctionBean function;

        public FunctionBean getFunction() {
            return function;
        }

        /**
         * The business's switches for leases and workbench services.
         */
        public static class FunctionBean implements Serializable {
            /**
             * Any switch the data leaves out stays at Java's default of false, so it reads as off.
             */
            private boolean sign_required_ID_card;
            private boolean wb_clean_workbench;
            private boolean wb_repair;
            private boolean workbench_lease_0;
            private boolean workbench_lease_1;

            public boolean isSign_required_ID_card() {
                return sign_required_ID_card;
            }

            public boolean isWb_clean_workbench() {
                return wb_clean_workbench;
            }

            public boolean isWb_repair() {
                return wb_repair;
            }

            public boolean isWorkbench_lease_0() {
                return workbench_lease_0;
            }

            public boolean isWorkbench_lease_1() {
                return workbench_lease_1;
            }
        }
    }

    /**
     * The house that is let.
     */
    public static class HouseBean implements Serializable {
        private int bedroom;
        private double built_up;
        private String cover;
        private int direction;
        private String house_info_all;
        private long id;
        private String label;
        private int living_room;
        /**
         * A String here, unlike the int price of HomeDetailBean and HomeListBean, so a caller must
         * parse it before any arithmetic.
         */
        private String price;
        private int source;
        private int toilet;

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

        public String getHouse_info_all() {
            return house_info_all;
        }

        public long getId() {
            return id;
        }

        public String getLabel() {
            return label;
        }

        public int getLiving_room() {
            return living_room;
        }

        public String getPrice() {
            return price;
        }

        public int getSource() {
            return source;
        }

        public int getToilet() {
            return toilet;
        }
    }

    /**
     * A photo or page of the contract.
     */
    public static class LeaseImagesListBean implements Serializable {
        private String file_url;

        public String getFile_url() {
            return file_url;
        }
    }

    /**
     * A photo of the tenant's identity card.
     */
    public static class PersonImagesListBean implements Serializable {
        private String file_url;
        /**
         * Unlike the other image types, each person image also carries an id.
         */
        private long id;

        public String getFile_url() {
            return file_url;
        }

        public long getId() {
            return id;
        }
    }

    /**
     * A photo of a payment voucher.
     */
    public static class VouchersListBean implements Serializable {
        /**
         * Has the same single-address shape as LeaseImagesListBean but is a distinct type, so
         * lists of the two cannot be mixed.
         */
        private String file_url;

        public String getFile_url() {
            return file_url;
        }
    }
}
