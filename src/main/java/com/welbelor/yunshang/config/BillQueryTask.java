/*
 * Runs on its own thread to turn a bill-query reply into a BillingResponseBean and report it
 * through the callback held by the given BillQueryCallback.
 */
package com.welbelor.yunshang.config;

import com.google.gson.JsonObject;
import com.welbelor.yunshang.bean.billing.BillingResponseBean;
import com.welbelor.yunshang.bean.request.ResponseJsonBean;
import com.welbelor.yunshang.util.GsonUtil;

import java.util.List;

class BillQueryTask implements Runnable {

    final BillQueryCallback queryCallback;

    final ResponseJsonBean response;

    BillQueryTask(BillQueryCallback queryCallback, ResponseJsonBean response) {
        this.queryCallback = queryCallback;
        this.response = response;
    }

    @Override
    public void run() {
        // Expects the totals table followed by the item table
        List<JsonObject> dataSet = response.getDataSet();
        // Any other table count, including zero, is reported as a success with a null result
        // rather than as a failure.
        if (dataSet == null || dataSet.size() != 2) {
            queryCallback.callback.onSuccess(null);
        } else {
            BillingResponseBean responseBean = new BillingResponseBean();
            // Each table is written back to text and parsed again with GsonUtil into its typed
            // section.
            responseBean.tableTotal = GsonUtil.fromJson(dataSet.get(0)
                    .toString(), BillingResponseBean.TableTotal.class);
            responseBean.tableItem = GsonUtil.fromJson(dataSet.get(1)
                    .toString(), BillingResponseBean.TableItem.class);
            queryCallback.callback.onSuccess(responseBean);
        }
    }
}
