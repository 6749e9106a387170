package com.example.jiajiale.bean;

import java.io.Serializable;

/**
 * One utility reading handed over with a lease (water, power, gas, property fee …): what it is,
 * whether it is a meter reading or a balance (type), the value, its unit and a remark. Lists of
 * these travel as extras and inside FdLeaseBeanItem, hence Serializable.
 */
public class WriNetBean implements Serializable {
    private String name;
    private String type;
    private String value;
    private String unit;
    private String remark;

    public WriNetBean(String name, String type, String value, String unit, String remark) {
        this.name = name;
        this.type = type;
        this.value = value;
        this.unit = unit;
        this.remark = remark;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
