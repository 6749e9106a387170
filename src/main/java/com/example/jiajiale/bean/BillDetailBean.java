package com.example.jiajiale.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One bill in full. Its members are public fields, read directly by the detail screen.
 */
public class BillDetailBean {
    public String actual_amount;
    public String amount;
    public String bills_end;
    public String bills_start;
    public String bills_type_name;
    public boolean can_pay;
    public String collect_time;
    public String create_time;
    public String defray_time;
    public double discount_amount;
    public String discount_remark;
    public String payee;
    public String payer;
    public String remark;
    public double split_amount;
    public int status;
    public List<String> vouchers_list;
    public List<PaysLog> write_off_list;

    /**
     * A file attached to a bill's write-off; the image viewer gets a list of them.
     */
    public static class HouseFile_ implements Serializable {
        public String file_url;
    }

    /**
     * One partial payment of a bill: when it was made and how much.
     */
    public static class PaysLog {
        public String amount;
        public String create_time;
    }
}
