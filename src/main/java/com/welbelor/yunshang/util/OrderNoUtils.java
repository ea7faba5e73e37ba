/*
 * Builds order numbers from a prefix chosen by order type, followed by the current time to the
 * millisecond. Also checks whether the device brand is one with built-in scanner support.
 */
package com.welbelor.yunshang.util;

import android.os.Build;

import com.welbelor.yunshang.constant.ScreenInfo;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 订单号生成工具类
 */
public class OrderNoUtils {

    /**
     * 生成订单号
     * @param type 订单类型
     */
    public static String generateOrderNo(int type) {
        Date date = new Date();
        String dateForm = "yyyyMMddHHmmssSSS";
        // Type 10 gives "M-S" followed by 17 date digits in yyyyMMddHHmmssSSS order. Two orders of
        // the same type created in the same millisecond get the same number.
        SimpleDateFormat format = new SimpleDateFormat(dateForm, Locale.getDefault());
        String orderTag;
        switch (type) {
            case 10:
                orderTag = "M-S";
                break;
            case 20:
                orderTag = "M-B";
                break;
            case 50:
                orderTag = "M-PD";
                break;
            case 1010:
                orderTag = "M-XD";
                break;
            case 44:
                orderTag = "M-DB";
                break;
            case 58:
                orderTag = "M-DPD";
                break;
            case 21:
                orderTag = "M-BR";
                break;
            case 22:
                orderTag = "M-BO";
                break;
            case 14:
                orderTag = "M-SO";
                break;
            case 11:
                orderTag = "M-SR";
                break;
            default:
                // An unknown type has no prefix of its own and uses ScreenInfo.emptyText in its
                // place.
                orderTag = ScreenInfo.emptyText;
                break;
        }
        return orderTag + format.format(date);
    }

    /**
     * 判定支持扫描识别的 设备
     */
    public static boolean isSupoinDevice() {
        // The device's brand is compared, ignoring case, with one fixed brand name.
        if ("SUPOIN".equalsIgnoreCase(Build.BRAND.toUpperCase())) {
            return true;
        }
        return false;
    }
}
