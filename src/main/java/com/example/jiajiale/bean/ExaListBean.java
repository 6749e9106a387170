package com.example.jiajiale.bean;

/**
 * A lead, a lease awaiting review or a promotion order, as LeaseExamineActivity lists it: the
 * house and the customer.
 */
public class ExaListBean {
    public long id;
    public String house_info;
    public String customs_name;
    public String customs_phone;
}
