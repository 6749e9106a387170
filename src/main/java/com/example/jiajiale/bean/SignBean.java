/*
 * Gathers every value entered across the lease signing steps into one object, built by a single
 * constructor call. Most fields are public, so the preview and submit code read them directly
 * without getters. The nested bills, furniture and readings are carried as text that was
 * serialized beforehand rather than as lists. Because the bean travels between screens as an
 * intent extra, any field added here must itself be serializable, as the current strings, numbers
 * and booleans are.
 */
package com.example.jiajiale.bean;

import java.io.Serializable;

/**
 * Everything the lease signing screens collected, handed to the contract preview (the "allbean"
 * and "contractbean" extras) and from there sent to the backend. list, prostr, fuini and netbean
 * hold the one-off bills, the periodic bills, the furniture and the utility readings as JSON.
 */
public class SignBean implements Serializable {
    public boolean isstatu;
    public long orderid;
    public long homeid;
    public String name;
    public String phone;
    public String sex;
    public int cardtype;
    public String cardcode;
    public String state;
    public String address;
    public String cardphoto;
    /**
     * zumoney and yamoney are floats, so an amount such as 0.1 cannot be held exactly; round when
     * formatting and take care when summing.
     */
    public float zumoney;
    public float yamoney;
    public int yanumber;
    public int zunumber;
    public String begintime;
    public String overtime;
    public String list;
    public String prostr;
    public int paytype;
    public int ahead;
    public int moneyday;
    public String photo;
    public String yerphoto;
    public String remark;
    public String billbegin;
    public String rent;
    public String fuini;
    public long leaseid;
    public String urgent;
    public String urgentname;
    public String urgentphone;
    public String landimg;
    public String netbean;

    /**
     * Private and without a getter, so type is set by the constructor but cannot be read from
     * outside the class.
     */
    private int type;

    /**
     * Arguments are positional and many share a type, so swapping two String or int arguments
     * still compiles; type comes fourth here although its field is declared after all the others.
     */
    public SignBean(boolean isstatu, long orderid, long homeid, int type, String name, String phone, String sex,
                    int cardtype, String cardcode, String state, String address, String cardphoto, float zumoney,
                    float yamoney, int yanumber, int zunumber, String begintime, String overtime, String list,
                    String prostr, int paytype, int ahead, int moneyday, String photo, String yerphoto, String remark,
                    String billbegin, String rent, String fuini, long leaseid, String urgent, String urgentname,
                    String urgentphone, String landimg, String netbean) {
        this.isstatu = isstatu;
        this.orderid = orderid;
        this.homeid = homeid;
        this.type = type;
        this.name = name;
        this.phone = phone;
        this.sex = sex;
        this.cardtype = cardtype;
        this.cardcode = cardcode;
        this.state = state;
        this.address = address;
        this.cardphoto = cardphoto;
        this.zumoney = zumoney;
        this.yamoney = yamoney;
        this.yanumber = yanumber;
        this.zunumber = zunumber;
        this.begintime = begintime;
        this.overtime = overtime;
        this.list = list;
        this.prostr = prostr;
        this.paytype = paytype;
        this.ahead = ahead;
        this.moneyday = moneyday;
        this.photo = photo;
        this.yerphoto = yerphoto;
        this.remark = remark;
        this.billbegin = billbegin;
        this.rent = rent;
        this.fuini = fuini;
        this.leaseid = leaseid;
        this.urgent = urgent;
        this.urgentname = urgentname;
        this.urgentphone = urgentphone;
        this.landimg = landimg;
        this.netbean = netbean;
    }
}
