/*
 * An event that carries the product whose quantity a button changed, with the product as its data.
 */
package com.welbelor.yunshang.module.products.event;

import com.welbelor.yunshang.bean.billing.detail.BillingProductBean;
import com.welbelor.yunshang.constant.event.Event;

/**
 * A product whose quantity a button changed; data is the product.
 */
public class ProductQuantityChangedEvent extends Event<BillingProductBean> {
    public ProductQuantityChangedEvent(BillingProductBean product) {
        super(product);
    }
}
