/*
 * Adapts a product-query reply: on success it starts a ProductQueryTask on a new thread to parse
 * it, and on failure it logs the message and passes it on.
 */
package com.welbelor.yunshang.config;

import com.welbelor.yunshang.bean.request.ResponseJsonBean;
import com.welbelor.yunshang.constant.callback.Callback;
import com.welbelor.yunshang.constant.log.Logger;

class ProductQueryCallback implements Callback<ResponseJsonBean> {

    final Callback callback;

    ProductQueryCallback(BillService service, Callback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(ResponseJsonBean response) {
        // The wrapped callback therefore receives its result on that new thread.
        new Thread(new ProductQueryTask(this, response)).start();
    }

    @Override
    public void onFailure(String msg) {
        Logger.debugMessage(msg);
        callback.onFailure(msg);
    }
}
