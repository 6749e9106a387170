/*
 * Carries one house for its detail page. Most fields are private with getters only. light_trust,
 * master_id and title are public fields, and is_favorite alone has a setter, so a screen can
 * change those in place without reloading. Nested types describe the letting business, the estate
 * and each furniture piece, and photos reuse FullHomeBean.FilesListBean. Neither the bean nor its
 * nested types are Serializable, so it cannot be put into an Intent as a Serializable extra.
 */
package com.example.jiajiale.bean;

import java.util.List;

/**
 * A house in full, as its detail page shows it.
 */
public class HomeDetailBean {
    public boolean light_trust;
    public long master_id;
    public String title;

    private int bedroom;
    private double built_up;
    private BusinessBean business;
    private String cover;
    private int direction;
    private DistrictBean district;
    private int elevator;
    /**
     * Shares its photo element type with FullHomeBean, so a change there reaches this list as
     * well.
     */
    private List<FullHomeBean.FilesListBean> files_list;
    /**
     * Room furniture and shared furniture (public_furnis_list) use the same Furni_ type; only the
     * list tells them apart.
     */
    private List<Furni_> furnis_list;
    private String house_info_all;
    private long id;
    private int in_floor;
    private int is_favorite;
    private String label;
    private int living_room;
    private int max_floor;
    private int mortgage;
    private int payfor_once;
    private String phone;
    /**
     * An int here, while LeaseBean.HouseBean keeps the price as a String.
     */
    private int price;
    private List<Furni_> public_furnis_list;
    private String remark;
    private int source;
    private int toilet;

    public int getBedroom() {
        return bedroom;
    }

    public double getBuilt_up() {
        return built_up;
    }

    public BusinessBean getBusiness() {
        return business;
    }

    public String getCover() {
        return cover;
    }

    public int getDirection() {
        return direction;
    }

    public DistrictBean getDistrict() {
        return district;
    }

    public int getElevator() {
        return elevator;
    }

    public List<FullHomeBean.FilesListBean> getFiles_list() {
        return files_list;
    }

    public List<Furni_> getFurnis_list() {
        return furnis_list;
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

    public List<Furni_> getPublic_furnis_list() {
        return public_furnis_list;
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

    /**
     * The only setter, so a favourite toggle can update the loaded copy. It takes an int, not a
     * boolean.
     */
    public void setIs_favorite(int is_favorite) {
        this.is_favorite = is_favorite;
    }

    /**
     * The business that lets the house.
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
    }

    /**
     * The estate the house is in; position is "longitude,latitude".
     */
    public static class DistrictBean {
        /**
         * Public and also returned by getName, so a direct write is seen through the getter.
         */
        public String name;

        private String position;

        public String getName() {
            return name;
        }

        /**
         * Returned as one String. Nothing here splits it, so each caller separates the two numbers
         * at the comma itself.
         */
        public String getPosition() {
            return position;
        }
    }

    /**
     * One piece of furniture or equipment of the house.
     */
    public static class Furni_ {
        private String name;
        private String icon;

        public String getName() {
            return name;
        }

        public String getIcon() {
            return icon;
        }
    }
}
