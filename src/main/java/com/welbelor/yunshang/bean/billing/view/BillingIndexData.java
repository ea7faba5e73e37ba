/*
 * Holds the summary of one bill as public fields. Quantity and money totals are doubles, and
 * handler and department each have an id plus a display name. The four inventory fields hold the
 * stock surplus and shortage amounts named in their comments.
 */
package com.welbelor.yunshang.bean.billing.view;

import com.welbelor.yunshang.constant.ScreenInfo;

import java.util.ArrayList;

public class BillingIndexData {
    public int billID = 0;
    public double quantity;
    public double moneyTotal;

    public String account;
    public double payMoney;
    public double discountMoney;

    public int handler_e_id;
    public String handler;

    public int department_id;
    public String department;

    public String billDate;
    public String billNumber;
    public String comment;

    /**
     * The list is left null here and BillingIndexBean's constructor creates it, so code that
     * builds a plain BillingIndexData must check for null before using it.
     */
    public ArrayList<AccountBean> accountBeans;

    public double inventoryMoreQuantity; //盘盈数量
    public double inventoryMoreMoney;    //盘盈数额
    public double inventoryLessQuantity; //盘亏数量
    public double inventoryLessMoney;    //盘亏数额

    /**
     * Label fields start as ScreenInfo.emptyText so they are not null after construction. Ids
     * and the other totals keep Java's default 0.
     */
    public BillingIndexData() {
        // The labels start as ScreenInfo.emptyText, but nothing stops a caller from assigning null
        // to them later.
        account = ScreenInfo.emptyText;
        handler = ScreenInfo.emptyText;
        department = ScreenInfo.emptyText;
        billDate = ScreenInfo.emptyText;
        billNumber = ScreenInfo.emptyText;
        comment = ScreenInfo.emptyText;

        inventoryMoreQuantity = 0.0D;
        inventoryMoreMoney = 0.0D;
        inventoryLessQuantity = 0.0D;
        inventoryLessMoney = 0.0D;
    }
}
