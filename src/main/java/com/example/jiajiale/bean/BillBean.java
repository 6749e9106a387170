package com.example.jiajiale.bean;

import java.util.List;

/**
 * A page of a tenant's or landlord's bills, with the billing periods to choose from.
 */
public class BillBean {
    private List<ListBean> list;
    private List<String> period_all;
    private String period_current;

    public List<ListBean> getList() {
        return list;
    }

    public List<String> getPeriod_all() {
        return period_all;
    }

    public String getPeriod_current() {
        return period_current;
    }

    /**
     * One bill. ischeck is the row's selection on the unpaid tab and is set by the app, not the
     * server. A merged bill carries its parts in details and the ids of all of them in ids.
     */
    public static class ListBean {
        public boolean can_pay;
        public String carry_over_amount;
        public String payer;

        private String actual_amount;
        private String amount;
        private String bills_end;
        private String bills_start;
        private String bills_type_name;
        private String defray_time;
        private List<DetailsBean> details;
        private long id;
        private String ids;
        private String payee;
        private int status;
        private boolean ischeck;

        public String getActual_amount() {
            return actual_amount;
        }

        public String getAmount() {
            return amount;
        }

        public String getBills_end() {
            return bills_end;
        }

        public String getBills_start() {
            return bills_start;
        }

        public String getBills_type_name() {
            return bills_type_name;
        }

        public String getDefray_time() {
            return defray_time;
        }

        public List<DetailsBean> getDetails() {
            return details;
        }

        public long getId() {
            return id;
        }

        public String getIds() {
            return ids;
        }

        public String getPayee() {
            return payee;
        }

        public int getStatus() {
            return status;
        }

        public boolean isIscheck() {
            return ischeck;
        }

        public void setIscheck(boolean ischeck) {
            this.ischeck = ischeck;
        }

        /**
         * One part of a merged bill.
         */
        public static class DetailsBean {
            public String carry_over_amount;

            private String amount;
            private String id;
            private String name;
            private String range_str;
            private int split;
            private int status;

            public String getAmount() {
                return amount;
            }

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getRange_str() {
                return range_str;
            }

            public int getSplit() {
                return split;
            }

            public int getStatus() {
                return status;
            }
        }
    }
}
