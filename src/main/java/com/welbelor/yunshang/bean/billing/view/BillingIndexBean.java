/*
 * Gives the bill summary a non-null account list and a copy method that makes this instance take
 * on another one's values field by field.
 */
package com.welbelor.yunshang.bean.billing.view;

import java.util.ArrayList;

public class BillingIndexBean extends BillingIndexData {
    public BillingIndexBean() {
        // The superclass leaves accountBeans null, so creating the list here lets copy call clear
        // and addAll without a null check.
        accountBeans = new ArrayList<>();
    }

    /**
     * Scalar and String fields are assigned directly, while the account list is refilled in place.
     * A null source throws NullPointerException at the first read.
     */
    public void copy(BillingIndexBean billingIndexBean) {
        this.billID = billingIndexBean.billID;
        this.quantity = billingIndexBean.quantity;
        this.moneyTotal = billingIndexBean.moneyTotal;

        this.account = billingIndexBean.account;
        this.payMoney = billingIndexBean.payMoney;
        this.discountMoney = billingIndexBean.discountMoney;

        this.handler_e_id = billingIndexBean.handler_e_id;
        this.handler = billingIndexBean.handler;
        this.department_id = billingIndexBean.department_id;
        this.department = billingIndexBean.department;
        this.billDate = billingIndexBean.billDate;
        this.billNumber = billingIndexBean.billNumber;
        this.comment = billingIndexBean.comment;

        // Clearing and refilling keeps this list object, so anyone holding a reference to it sees
        // the new rows. The AccountBean objects themselves are shared with the source, not cloned.
        accountBeans.clear();
        accountBeans.addAll(billingIndexBean.accountBeans);

        this.inventoryMoreQuantity = billingIndexBean.inventoryMoreQuantity;
        this.inventoryMoreMoney = billingIndexBean.inventoryMoreMoney;
        this.inventoryLessQuantity = billingIndexBean.inventoryLessQuantity;
        this.inventoryLessMoney = billingIndexBean.inventoryLessMoney;
    }
}
