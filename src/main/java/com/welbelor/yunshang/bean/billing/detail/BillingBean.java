/*
 * Holds one bill record as Gson maps it. Each private field carries @Expose and no
 * @SerializedName, so under Gson's default naming its JSON key is the field name itself. The
 * accessor pairs below only read and write those fields, with no checks or conversion. Most fields
 * ending in _id, plus flag, period and a few others, are ints; multia_id, names, dates, amounts,
 * rates and quantities stay strings, so any arithmetic or date handling happens in callers. The
 * card id field is reached through two getter/setter pairs that share one field.
 */
package com.welbelor.yunshang.bean.billing.detail;

import com.google.gson.annotations.Expose;
import com.welbelor.yunshang.bean.base.BaseBean;

/**
 * Every field declared here is private, so outside code reaches them only through the accessors,
 * while Gson fills them by reflection.
 */
public class BillingBean extends BaseBean {
    /**
     * An int field whose key is missing from the JSON stays 0, so a 0 here cannot be told apart
     * from a 0 that was actually sent.
     */
    @Expose private int sout_id;
    @Expose private String address;
    @Expose private String sout_name;
    @Expose private String billnumber;
    @Expose private String field1;
    /**
     * Dates arrive and stay as raw strings. Nothing here parses them or checks their format, and a
     * missing key leaves null.
     */
    @Expose private String billdate;
    @Expose private String field2;
    @Expose private int e_id;
    @Expose private int BillID;
    @Expose private int billtype;
    @Expose private String field3;
    /**
     * Rates, prices, quantities and money totals are strings, so callers parse them and must
     * handle null when the key was absent.
     */
    @Expose private String taxrate;
    @Expose private int a_id;
    @Expose private String e_name;
    @Expose private String y_name;
    @Expose private int y_id;
    @Expose private String order_number;
    @Expose private int sin_id;
    @Expose private String note;
    @Expose private String field4;
    /**
     * startbilldate and endbilldate are strings separate from billdate, and this class does not
     * relate or order the three.
     */
    @Expose private String startbilldate;
    @Expose private String field5;
    @Expose private String summary;
    @Expose private String sin_name;
    @Expose private String quantity;
    @Expose private int auditman;
    @Expose private String pricename;
    @Expose private String ssmoney;
    /**
     * multia_total and multia_id are both strings, even though multia_id ends in _id like the int
     * ids.
     */
    @Expose private String multia_total;
    @Expose private String ysmoney;
    @Expose private String jsye;
    @Expose private int c_id;
    @Expose private String endbilldate;
    @Expose private int inputman;
    @Expose private String price;
    /**
     * The JSON key is exactly vIPCardID. The getVIPCardID/setVIPCardID pair and the
     * getvIPCardID/setvIPCardID pair below both read and write this one field.
     */
    @Expose private int vIPCardID;
    @Expose private String multia_id;
    @Expose private int period;
    @Expose private String jsflag;
    @Expose private int order_id;
    @Expose private int posid;
    @Expose private String billstates;
    @Expose private String multia_name;
    @Expose private String disprice;
    @Expose private String c_name;
    @Expose private int dep_id;
    @Expose private String dep_name;
    @Expose private int flag;

    /**
     * Accessors follow the alphabetical order of the property, not the field order. Each returns
     * or stores the value as given, with no null check or trimming.
     */
    public int getA_id() {
        return a_id;
    }

    public void setA_id(int a_id) {
        this.a_id = a_id;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getAuditman() {
        return auditman;
    }

    public void setAuditman(int auditman) {
        this.auditman = auditman;
    }

    public int getBillID() {
        return BillID;
    }

    /**
     * No this. prefix is needed because the parameter billID differs in case from the field
     * BillID.
     */
    public void setBillID(int billID) {
        BillID = billID;
    }

    public String getBilldate() {
        return billdate;
    }

    public void setBilldate(String billdate) {
        this.billdate = billdate;
    }

    public String getBillnumber() {
        return billnumber;
    }

    public void setBillnumber(String billnumber) {
        this.billnumber = billnumber;
    }

    public String getBillstates() {
        return billstates;
    }

    public void setBillstates(String billstates) {
        this.billstates = billstates;
    }

    public int getBilltype() {
        return billtype;
    }

    public void setBilltype(int billtype) {
        this.billtype = billtype;
    }

    public int getC_id() {
        return c_id;
    }

    public void setC_id(int c_id) {
        this.c_id = c_id;
    }

    public String getC_name() {
        return c_name;
    }

    public void setC_name(String c_name) {
        this.c_name = c_name;
    }

    public int getDep_id() {
        return dep_id;
    }

    public void setDep_id(int dep_id) {
        this.dep_id = dep_id;
    }

    public String getDep_name() {
        return dep_name;
    }

    public void setDep_name(String dep_name) {
        this.dep_name = dep_name;
    }

    public String getDisprice() {
        return disprice;
    }

    public void setDisprice(String disprice) {
        this.disprice = disprice;
    }

    public int getE_id() {
        return e_id;
    }

    public void setE_id(int e_id) {
        this.e_id = e_id;
    }

    public String getE_name() {
        return e_name;
    }

    public void setE_name(String e_name) {
        this.e_name = e_name;
    }

    public String getEndbilldate() {
        return endbilldate;
    }

    public void setEndbilldate(String endbilldate) {
        this.endbilldate = endbilldate;
    }

    public String getField1() {
        return field1;
    }

    public void setField1(String field1) {
        this.field1 = field1;
    }

    public String getField2() {
        return field2;
    }

    public void setField2(String field2) {
        this.field2 = field2;
    }

    public String getField3() {
        return field3;
    }

    public void setField3(String field3) {
        this.field3 = field3;
    }

    public String getField4() {
        return field4;
    }

    public void setField4(String field4) {
        this.field4 = field4;
    }

    public String getField5() {
        return field5;
    }

    public void setField5(String field5) {
        this.field5 = field5;
    }

    /**
     * flag is an int while jsflag holds a string. The two are filled from separate keys and
     * nothing here links them.
     */
    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public int getInputman() {
        return inputman;
    }

    public void setInputman(int inputman) {
        this.inputman = inputman;
    }

    public String getJsflag() {
        return jsflag;
    }

    public void setJsflag(String jsflag) {
        this.jsflag = jsflag;
    }

    public String getJsye() {
        return jsye;
    }

    public void setJsye(String jsye) {
        this.jsye = jsye;
    }

    public String getMultia_id() {
        return multia_id;
    }

    public void setMultia_id(String multia_id) {
        this.multia_id = multia_id;
    }

    public String getMultia_name() {
        return multia_name;
    }

    public void setMultia_name(String multia_name) {
        this.multia_name = multia_name;
    }

    public String getMultia_total() {
        return multia_total;
    }

    public void setMultia_total(String multia_total) {
        this.multia_total = multia_total;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    /**
     * order_id is numeric and order_number is a string, and each is filled independently from its
     * own key.
     */
    public int getOrder_id() {
        return order_id;
    }

    public void setOrder_id(int order_id) {
        this.order_id = order_id;
    }

    public String getOrder_number() {
        return order_number;
    }

    public void setOrder_number(String order_number) {
        this.order_number = order_number;
    }

    public int getPeriod() {
        return period;
    }

    public void setPeriod(int period) {
        this.period = period;
    }

    public int getPosid() {
        return posid;
    }

    public void setPosid(int posid) {
        this.posid = posid;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPricename() {
        return pricename;
    }

    public void setPricename(String pricename) {
        this.pricename = pricename;
    }

    /**
     * Here quantity is a string, while ProductBatchBean keeps its quantity as an int, so values
     * moved between the two need conversion.
     */
    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public int getSin_id() {
        return sin_id;
    }

    public void setSin_id(int sin_id) {
        this.sin_id = sin_id;
    }

    public String getSin_name() {
        return sin_name;
    }

    public void setSin_name(String sin_name) {
        this.sin_name = sin_name;
    }

    public int getSout_id() {
        return sout_id;
    }

    public void setSout_id(int sout_id) {
        this.sout_id = sout_id;
    }

    public String getSout_name() {
        return sout_name;
    }

    public void setSout_name(String sout_name) {
        this.sout_name = sout_name;
    }

    public String getSsmoney() {
        return ssmoney;
    }

    public void setSsmoney(String ssmoney) {
        this.ssmoney = ssmoney;
    }

    public String getStartbilldate() {
        return startbilldate;
    }

    public void setStartbilldate(String startbilldate) {
        this.startbilldate = startbilldate;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getTaxrate() {
        return taxrate;
    }

    public void setTaxrate(String taxrate) {
        this.taxrate = taxrate;
    }

    /**
     * Gson reads and writes the field directly, not through these methods, so this pair and the
     * lower-case pair at the end serve only Java callers.
     */
    public int getVIPCardID() {
        return vIPCardID;
    }

    public void setVIPCardID(int VIPCardID) {
        this.vIPCardID = VIPCardID;
    }

    public int getY_id() {
        return y_id;
    }

    public void setY_id(int y_id) {
        this.y_id = y_id;
    }

    public String getY_name() {
        return y_name;
    }

    public void setY_name(String y_name) {
        this.y_name = y_name;
    }

    public String getYsmoney() {
        return ysmoney;
    }

    public void setYsmoney(String ysmoney) {
        this.ysmoney = ysmoney;
    }
    
    /**
     * This is the same field as getVIPCardID, so a value set through either setter is returned by
     * both getters.
     */
    public int getvIPCardID() {
        return vIPCardID;
    }

    public void setvIPCardID(int vIPCardID) {
        this.vIPCardID = vIPCardID;
    }
}
