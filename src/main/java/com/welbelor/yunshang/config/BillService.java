/*
 * Sends bill and product requests for one session. Each public method builds a RequestJsonBean
 * with createRequest, fills Detail from a request bean's text and sets fixed entity, action and
 * code values. It then passes the request to ApiClient, tagged with sessionId. Replies arrive as
 * ResponseJsonBean and are unpacked either inline or, for bill and product queries, on a worker
 * thread through the callback and task classes in this package. cancel uses the same tag to stop
 * outstanding requests.
 */
package com.welbelor.yunshang.config;

import android.content.Context;

import com.google.gson.JsonObject;
import com.welbelor.yunshang.bean.billing.BillingRequestBean;
import com.welbelor.yunshang.bean.billing.BillingResponseBean;
import com.welbelor.yunshang.bean.billing.list.BillListRequestBean;
import com.welbelor.yunshang.bean.billing.list.BillListResponseBean;
import com.welbelor.yunshang.bean.billing.save.BillingSaveRequestBean;
import com.welbelor.yunshang.bean.products.ProductsRequestBean;
import com.welbelor.yunshang.bean.request.RequestJsonBean;
import com.welbelor.yunshang.bean.request.ResponseJsonBean;
import com.welbelor.yunshang.constant.callback.Callback;
import com.welbelor.yunshang.constant.log.Logger;
import com.welbelor.yunshang.util.GsonUtil;
import com.welbelor.yunshang.data.base.UserRequestRepository;
import com.welbelor.yunshang.network.ApiClient;
import com.welbelor.yunshang.network.RequestUtils;

import java.util.Calendar;
import java.util.List;

public class BillService extends UserRequestRepository {

    /**
     * The tag attached to every request this instance sends; cancel passes it to RequestUtils.
     */
    private String sessionId;

    public BillService(String sessionId) {
        this.sessionId = sessionId;
    }

    public static BillService create() {
        // Derives the tag from the current time in milliseconds, written as decimal text.
        String sessionId = String.valueOf(Calendar.getInstance().getTimeInMillis());
        return new BillService(sessionId);
    }

    public void cancel() {
        RequestUtils.cancelRequest(sessionId);
    }

    /**
     * billDefine is stored as the request's billType; BillQueryTask parses the reply into totals
     * and items.
     */
    public void queryBill(Context context, int billId, int billDefine,
                             Callback<BillingResponseBean> callback) {
        BillingRequestBean bean = new BillingRequestBean();
        bean.billID = billId;
        bean.billType = billDefine;
        RequestJsonBean request = createRequest();
        request.setDetail(bean.toString());
        request.setPage("0");
        // The page size is the largest int written as text, 2147483647, and the bill is requested
        // on page 0.
        request.setPageSize(Integer.toString(Integer.MAX_VALUE));
        request.setEntity("BillQueryCS");
        request.setAction("Query");
        request.setDataType("BillQueryCS");
        request.setBillID("-22");
        ApiClient.getInstance().getData(context, sessionId, request, new BillQueryCallback(this, callback));
    }

    /**
     * Deletes by id; the server's message goes to onSuccess or onFailure depending on the sign of
     * RetCode.
     */
    public void deleteBill(Context context, int billId, final Callback<String> callback) {
        // Builds the Detail text by hand, e.g. billId 42 gives {'BillIdx': [{'billid': '42'}]}.
        String detail = "{'BillIdx': [{'billid': '" + billId + "'}]}";
        RequestJsonBean requestJsonBean = createRequest();
        requestJsonBean.setDetail(detail);
        requestJsonBean.setPage("0");
        requestJsonBean.setEntity("BillDel");
        requestJsonBean.setAction("Delete");
        requestJsonBean.setDataType("BillDel");
        requestJsonBean.setBillID("-3");
        ApiClient.getInstance().getData(context, sessionId, requestJsonBean, new Callback<ResponseJsonBean>() {
            @Override
            public void onSuccess(ResponseJsonBean response) {
                // A code of 0 counts as success; only negative codes fail.
                if (response.getRetCode() >= 0) {
                    callback.onSuccess(response.getRetMessage());
                } else {
                    callback.onFailure(response.getRetMessage());
                }
            }

            @Override
            public void onFailure(String msg) {
                Logger.debugMessage(msg);
                callback.onFailure(msg);
            }
        });
    }

    /**
     * page is sent as given, and unlike queryBill, the reply is parsed on the thread that delivers
     * it.
     */
    public void queryBillList(Context context, BillListRequestBean requestBean, int page,
                              final Callback<BillListResponseBean> callback) {
        RequestJsonBean request = createRequest();
        request.setDetail(requestBean.toString());
        request.setPage(String.valueOf(page));
        request.setEntity("BillQueryCS");
        request.setAction("Query");
        request.setDataType("BillQueryCS");
        request.setBillID("-22");
        ApiClient.getInstance().getData(context, sessionId, request, new Callback<ResponseJsonBean>() {
            @Override
            public void onSuccess(ResponseJsonBean response) {
                List<JsonObject> dataSet = response.getDataSet();
                // Exactly one table is expected; any other count reports success with null.
                if (dataSet == null || dataSet.size() != 1) {
                    callback.onSuccess(null);
                } else {
                    BillListResponseBean responseBean = GsonUtil.fromJson(dataSet.get(0)
                            .toString(), BillListResponseBean.class);
                    callback.onSuccess(responseBean);
                }
            }

            @Override
            public void onFailure(String msg) {
                Logger.debugMessage(msg);
                callback.onFailure(msg);
            }
        });
    }

    /**
     * start is sent in the Page field, and ProductQueryCallback parses the reply into a TableItem
     * on a worker thread.
     */
    public void queryProducts(Context context, ProductsRequestBean productsRequest, int start,
                              Callback<BillingResponseBean.TableItem> callback) {
        RequestJsonBean request = createRequest();
        request.setDetail(productsRequest.toString());
        request.setPage(Integer.toString(start));
        request.setEntity("ProductCS");
        request.setAction("Query");
        request.setDataType("ProductCS");
        request.setBillID("10011");
        ApiClient.getInstance().getData(context, sessionId, request,
                new ProductQueryCallback(this, callback));
    }

    public void saveBill(Context context, BillingSaveRequestBean saveRequestBean,
                         final Callback<String> callback) {
        RequestJsonBean requestBean = createRequest();
        requestBean.setDetail(saveRequestBean.toString());
        requestBean.setPage("0");
        requestBean.setEntity("BillAddCS");
        requestBean.setAction("Save");
        requestBean.setDataType("BillAddCS");
        requestBean.setBillID("-11");
        // Uses setData rather than getData, the only method in this class that does.
        ApiClient.getInstance().setData(context, sessionId, requestBean, new Callback<ResponseJsonBean>() {
            @Override
            public void onSuccess(ResponseJsonBean response) {
                // Uses the same sign rule as deleteBill: the server message becomes either the
                // success value or the failure text.
                if (response.getRetCode() >= 0) {
                    callback.onSuccess(response.getRetMessage());
                } else {
                    callback.onFailure(response.getRetMessage());
                }
            }

            @Override
            public void onFailure(String msg) {
                Logger.debugMessage(msg);
                callback.onFailure(msg);
            }
        });
    }
}
