/*
 * Builds the parameter text for a products query. The constructor copies c_id and e_id from the
 * stored user when there is one, and callers then set the public filter fields. toString joins
 * them as semicolon-separated key=value pairs inside a single 'Tab'/'chvParams' string, passing
 * the three search values through quote. Fields left null print as "null", which the final replace
 * turns into an empty value.
 */
package com.welbelor.yunshang.bean.products;

import com.welbelor.yunshang.bean.local.User;
import com.welbelor.yunshang.constant.ScreenInfo;
import com.welbelor.yunshang.data.local.UserStore;
import com.welbelor.yunshang.util.TextProcessor;

public class ProductsRequestBean {
    public String DataType = "products";
    public String LoadType = "B";
    public String y_id = "0";
    public String e_id = "0";
    public String c_id;
    public String classID;
    public int s_id;
    public String s_name;
    public String c_name;
    public int isScan;
    public int billType;
    public int order_bill_id;
    public String isShowZeroStorage;
    //查询条件
    public String BasicCode = ScreenInfo.emptyText;
    public String BasicName = ScreenInfo.emptyText;
    public String barcode = ScreenInfo.emptyText;

    public ProductsRequestBean() {
        isScan = 0;
        order_bill_id = 0;

        // Without a stored user, c_id stays null and e_id keeps "0". With a stored user whose
        // Emp_ID is null, e_id becomes null and later prints empty.
        User user = UserStore.getInstance().getUser();
        if (user != null) {
            c_id = user.getC_ID();
            e_id = user.getEmp_ID();
        }
    }

    @Override
    public String toString() {
        String result = "{'Tab':[{'chvParams':'" +
                "DataType=" + DataType +
                ";LoadType=" + LoadType +
                ";y_id=" + y_id +
                ";e_id=" + e_id +
                ";Classid=" + classID +
                ";s_id=" + s_id +
                ";c_id=" + c_id +
                ";isScan=" + isScan +
                ";isShowZeroStorage=" + isShowZeroStorage +
                ";BasicCode=" + quote(BasicCode) +
                ";BasicName=" + quote(BasicName) +
                ";barcode=" + quote(barcode) +
                ";billtype=" + billType +
                ";order_bill_id=" + order_bill_id +
                "'}]}";

        // Example: with classID unset the text holds ";Classid=null;", which becomes ";Classid=;".
        // The same happens for c_id, e_id and isShowZeroStorage when they are null.
        result = result.replace("=null", "=");

        return result;
    }

    /**
     * A search value inside the quoted chvParams text: escaped as TextProcessor.quote does, so the
     * text reads back as typed, and ';', which would start another key, is dropped.
     */
    private static String quote(String value) {
        return TextProcessor.quote(value).replace(";", "");
    }
}
