/*
 * Helpers for keying bill lines and reading typed quantities.
 */
package com.welbelor.yunshang.constant.util;

import com.welbelor.yunshang.bean.billing.detail.BillingProductBean;
import com.welbelor.yunshang.util.ErrorMessages;

/**
 * Keys and quantities of the products being billed.
 */
public class BillingUtils {

    /**
     * A product is one line per unit: the key joins its id and its unit id.
     */
    public static String productKey(BillingProductBean product) {
        // Product 7 in unit 2 gives "7_2", so the same product in two units gets two separate
        // keys.
        return product.getP_ID() + "_" + product.getUnitID();
    }

    /**
     * A typed quantity as a whole number; empty, unreadable or negative text gives 0.
     */
    public static int parseQuantity(String text) {
        // A parsed -3 is clamped to 0.
        return Math.max(0, ErrorMessages.parseInt(text));
    }
}
