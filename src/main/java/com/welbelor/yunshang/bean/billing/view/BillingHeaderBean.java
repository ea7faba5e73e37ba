/*
 * Holds the header choices of a bill as public fields: client, price mode, warehouse and the
 * linked order bill, each as an id plus display text. copy lets one header take over another's
 * values.
 */
package com.welbelor.yunshang.bean.billing.view;

import com.welbelor.yunshang.constant.ScreenInfo;

public class BillingHeaderBean {
    public int clientID;
    public String clientName;
    public String priceField;
    public String priceModeName;
    public int warehouseID;
    public String warehouseName;
    public String orderBillNumber;
    public int orderBillID;

    /**
     * Text fields other than clientName start as ScreenInfo.emptyText. clientName stays null
     * and the three ids stay 0.
     */
    public BillingHeaderBean() {
        priceField = ScreenInfo.emptyText;
        priceModeName = ScreenInfo.emptyText;
        warehouseName = ScreenInfo.emptyText;
        orderBillNumber = ScreenInfo.emptyText;
    }

    /**
     * Assigns every field from the source, so afterwards both headers hold equal ids and the same
     * String references. Strings are immutable, so later edits to one header do not show in the
     * other. A null headerBean throws NullPointerException at the first read.
     */
    public void copy(BillingHeaderBean headerBean) {
        this.clientID = headerBean.clientID;
        this.clientName = headerBean.clientName;
        this.priceField = headerBean.priceField;
        this.priceModeName = headerBean.priceModeName;
        this.warehouseID = headerBean.warehouseID;
        this.warehouseName = headerBean.warehouseName;
        this.orderBillNumber = headerBean.orderBillNumber;
        this.orderBillID = headerBean.orderBillID;
    }
}
