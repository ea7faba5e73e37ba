/*
 * Adds an exposed integer type to BaseBean for one product unit.
 */
package com.welbelor.yunshang.bean.products;

import com.google.gson.annotations.Expose;
import com.welbelor.yunshang.bean.base.BaseBean;

/**
 * One unit of a product.
 */
public class UnitBean extends BaseBean {
    @Expose
    public int type;
}
