/*
 * Describes a lookup request and renders it as a Tab entry whose chvParams value is a
 * semicolon-separated list of key=value pairs.
 */
package com.welbelor.yunshang.bean.query;

import com.welbelor.yunshang.constant.ScreenInfo;

/**
 * 类，查询请求数据类
 *
 */
public class QryRequestBean {
    public String p_id = ScreenInfo.emptyText;
    public String DataType;
    public String LoadType;
    public String BasicCode = ScreenInfo.emptyText;
    public String BasicName = ScreenInfo.emptyText;
    public String y_id;
    public String barcode = ScreenInfo.emptyText;
    public int billtype; // 单据类型

    /**
     * @return Tab Json 数据串(String)
     */
    @Override
    public String toString() {
        String tab = "{'Tab':[{'chvParams':'" +
                "DataType=" + DataType +
                ";LoadType=" + LoadType +
                ";y_id=" + y_id +
                ";p_id=" + p_id +
                ";BasicCode=" + BasicCode +
                ";BasicName=" + BasicName +
                ";barcode=" + barcode +
                ";billtype=" + billtype +
                "'}]}";
        // Any unset field prints as =null, and this replacement turns it into an empty value, e.g.
        // a null y_id gives ';y_id=;'.
        return tab.replace("=null", "=");
    }
}
