/*
 * Holds one row of a bill list as mapped by Gson. The ten @Expose fields carry the row data.
 * status is left out of Gson's exposed set and is only filled in by getStatus from billflag. Every
 * other accessor reads or writes its field as is, with no checks.
 */
package com.welbelor.yunshang.bean.billing.list;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;

/**
 * 单据列表的item
 */

public class BillListBean {

    @Expose
    private String billdate;
    @Expose
    private int billflag;
    @Expose
    private int billid;
    @Expose
    private String billnumber;
    @Expose
    private int c_id;
    @Expose
    private String c_name;
    @Expose
    private String quantity;
    @Expose
    private String total;
    @Expose
    private int e_id;
    @Expose
    private String e_name;

    private String status;

    public String getBilldate() {
        return billdate;
    }

    public int getBillflag() {
        return billflag;
    }

    public int getBillid() {
        return billid;
    }

    public String getBillnumber() {
        return billnumber;
    }

    public int getC_id() {
        return c_id;
    }

    public String getC_name() {
        return c_name;
    }

    public int getE_id() {
        return e_id;
    }

    public String getE_name() {
        return e_name;
    }

    public String getQuantity() {
        return quantity;
    }

    /**
     * Builds the label only when status is null or empty, then keeps it. With billflag 1, the
     * first call stores the second label, and later calls return that label even after
     * setBillflag(2). A billflag outside 0 to 2 matches no case, so status stays null and null is
     * returned.
     */
    public String getStatus() {
        if (TextUtils.isEmpty(status)){
            switch (billflag){
                case 0:status="未处理";break;
                case 1:status="审核中";break;
                case 2:status="已完成";break;
            }
        }
        return status;
    }

    public String getTotal() {
        return total;
    }

    public void setBilldate(String billdate) {
        this.billdate = billdate;
    }

    public void setBillflag(int billflag) {
        this.billflag = billflag;
    }

    public void setBillid(int billid) {
        this.billid = billid;
    }

    public void setBillnumber(String billnumber) {
        this.billnumber = billnumber;
    }

    public void setC_id(int c_id) {
        this.c_id = c_id;
    }

    public void setC_name(String c_name) {
        this.c_name = c_name;
    }

    public void setE_id(int e_id) {
        this.e_id = e_id;
    }

    public void setE_name(String e_name) {
        this.e_name = e_name;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
