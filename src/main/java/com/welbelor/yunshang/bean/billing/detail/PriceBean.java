/*
 * Holds one price entry from JSON: int start and end, plus price, discount, discountPrice and
 * qtyShow as strings. The fields are public and also have getters and setters, so callers may use
 * either route, and neither route checks values, such as whether start is below end.
 */
package com.welbelor.yunshang.bean.billing.detail;

import com.google.gson.annotations.Expose;
import com.welbelor.yunshang.bean.base.BaseBean;

public class PriceBean extends BaseBean{
    
    /**
     * Missing keys leave start and end at 0 and the strings null.
     */
    @Expose	public int start;
    @Expose	public int end;
    @Expose	public String price;
    @Expose	public String discount;
    @Expose	public String discountPrice;
    @Expose	public String qtyShow;
    
    public int getStart() {
        return start;
    }
    public int getEnd() {
        return end;
    }
    public String getPrice() {
        return price;
    }
    public String getDiscount() {
        return discount;
    }
    public String getDiscountPrice() {
        return discountPrice;
    }
    public String getQtyShow() {
        return qtyShow;
    }
    public void setStart(int start) {
        this.start = start;
    }
    public void setEnd(int end) {
        this.end = end;
    }
    public void setPrice(String price) {
        this.price = price;
    }
    public void setDiscount(String discount) {
        this.discount = discount;
    }
    public void setDiscountPrice(String discountPrice) {
        this.discountPrice = discountPrice;
    }
    public void setQtyShow(String qtyShow) {
        this.qtyShow = qtyShow;
    }
}
