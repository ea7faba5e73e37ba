/*
 * Event whose payload is a list of billing product beans, passed straight to the base event
 * constructor.
 */
package com.welbelor.yunshang.module.billing.event;

import com.welbelor.yunshang.bean.billing.detail.BillingProductBean;
import com.welbelor.yunshang.constant.event.Event;

import java.util.ArrayList;

public class ProductListEvent extends Event<ArrayList<BillingProductBean>> {
    public ProductListEvent(ArrayList<BillingProductBean> products) {
        super(products);
    }
}
