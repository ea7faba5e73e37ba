/*
 * Builds the text body of a batch lookup request: the constructor copies UserID from the stored
 * user, and toString writes every field into a single BillIdx entry.
 */
package com.welbelor.yunshang.bean.products.batch;

import com.welbelor.yunshang.bean.local.User;
import com.welbelor.yunshang.data.local.UserStore;

public class BatchRequestBean {

    public String UserID;
    public int p_id;
    public int s_id;
    public String y_id;
    public int billType;
    public int c_id;
    public int unitid; // 单位ID

    public BatchRequestBean() {
        // If no user is stored, UserID stays null and toString writes it as the text null.
        User user = UserStore.getInstance().getUser();
        if (null != user) {
            UserID = user.getUserID();
        }
    }

    /**
     * Detail JSON for the batch query request.
     */
    @Override
    public String toString() {
        // billType, c_id and unitid are joined into one Params value, e.g. 1, 2 and 3 give
        // 'billtype=1;c_id=2;unitid=3;'.
        return "{'BillIdx': [{" +
                "'UserID': '" + UserID +
                "','p_id': '" + p_id +
                "','s_id': '" + s_id +
                "','y_id': '" + y_id +
                "','Params': 'billtype=" + billType +
                ";c_id=" + c_id +
                ";unitid=" + unitid +
                ";'}]}";
    }
}
