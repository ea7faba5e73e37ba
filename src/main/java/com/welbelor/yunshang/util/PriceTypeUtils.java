/*
 * Maps a price-type key from the server to the Chinese label shown beside a price.
 */
package com.welbelor.yunshang.util;

/**
 * Display names of the price types a product can be sold at.
 */
public class PriceTypeUtils {

    /**
     * Any key not listed, an empty string included, gets the default label. Keys must match
     * exactly, case included, and a null key makes the String switch throw NullPointerException.
     */
    public static String getPriceTypeName(String priceType) {
        switch (priceType) {
            case "retailprice":
                return "零售价";
            case "recprice":
                return "预设价";
            case "vipprice":
                return "会员价";
            case "specialprice":
                return "特价";
            case "lowprice":
                return "最低价";
            case "retaillowprice":
                return "最低零售价";
            case "price1":
                return "预设价1";
            case "price2":
                return "预设价2";
            case "price3":
                return "预设价3";
            case "price4":
                return "预设价4";
            case "price5":
                return "预设价5";
            case "price6":
                return "预设价6";
            default:
                return "默认价";
        }
    }
}
