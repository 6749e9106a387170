package com.example.jiajiale.bean;

/**
 * The amount to pay as the backend computed it: total and fee as text, and the payee company.
 */
public class PayMoneyBean {
    private String total_str;
    private String fee_str;
    private String company;

    public String getTotal_str() {
        return total_str;
    }

    public String getFee_str() {
        return fee_str;
    }

    public String getCompany() {
        return company;
    }
}
