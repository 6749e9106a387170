package com.example.jiajiale.bean;

/**
 * A viewing the user booked, and the house it is for.
 */
public class LookBean {
    private String appoint_time;
    private HouseBean house;
    private long id;

    public String getAppoint_time() {
        return appoint_time;
    }

    public HouseBean getHouse() {
        return house;
    }

    public long getId() {
        return id;
    }

    /**
     * The house to view. Its DistrictBean and FilesListBean are also used by ClientBean.HouseBean.
     */
    public static class HouseBean {
        private int bedroom;
        private double built_up;
        private String cover;
        private String house_info_all;
        private long id;
        private String label;
        private int living_room;
        private int price;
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

        public int getPrice() {
            return price;
        }

        public int getToilet() {
            return toilet;
        }

        /**
         * The estate the house is in.
         */
        public static class DistrictBean {
            private String name;

            public String getName() {
                return name;
            }
        }

        /**
         * A photo of the house. No caller reads a member of it.
         */
        public static class FilesListBean {
        }
    }
}
