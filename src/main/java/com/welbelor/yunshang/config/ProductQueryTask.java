/*
 * Runs on a worker thread to parse a product-query reply into a single
 * BillingResponseBean.TableItem for the wrapped callback.
 */
package com.welbelor.yunshang.config;

import com.google.gson.JsonObject;
import com.welbelor.yunshang.bean.billing.BillingResponseBean;
import com.welbelor.yunshang.bean.request.ResponseJsonBean;
import com.welbelor.yunshang.util.GsonUtil;

import java.util.List;

class ProductQueryTask implements Runnable {

    final ProductQueryCallback queryCallback;

    final ResponseJsonBean response;

    ProductQueryTask(ProductQueryCallback queryCallback, ResponseJsonBean response) {
        this.queryCallback = queryCallback;
        this.response = response;
    }

    @Override
    public void run() {
        List<JsonObject> dataSet = response.getDataSet();
        // Exactly one table is expected; zero or several tables yield onSuccess(null), not
        // onFailure.
        if (dataSet == null || dataSet.size() != 1) {
            queryCallback.callback.onSuccess(null);
        } else {
            // The table is turned back into text and parsed by GsonUtil into the item type.
            BillingResponseBean.TableItem tableItem = GsonUtil.fromJson(dataSet.get(0)
                    .toString(), BillingResponseBean.TableItem.class);
            queryCallback.callback.onSuccess(tableItem);
        }
    }
}
