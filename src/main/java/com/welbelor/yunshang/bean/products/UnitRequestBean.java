/*
 * Builds the parameter text for a unit query. The constructor copies c_id from the stored user
 * when there is one. toString joins type, p_id, y_id, c_id and billType as semicolon-separated
 * pairs inside a 'BillIdx'/'Params' string and turns "=null" into an empty value, so without a
 * user c_id prints as "c_id=".
 */
package com.welbelor.yunshang.bean.products;

import com.welbelor.yunshang.bean.local.User;
import com.welbelor.yunshang.data.local.UserStore;

public class UnitRequestBean {
    public int type = 2;
    public int p_id = 0;
    public String y_id = "0";
    public String c_id;
    public int billType;

    public UnitRequestBean() {
        User user = UserStore.getInstance().getUser();
        if (user != null)
            c_id = user.getC_ID();
    }

    @Override
    public String toString() {
        String result = "{'BillIdx':[{'Params':'" +
                "type=" + type +
                ";p_id=" + p_id +
                ";y_id=" + y_id +
                ";c_id=" + c_id +
                ";billType=" + billType +
                "'}]}";
        result = result.replace("=null", "=");
        return result;
    }
}
