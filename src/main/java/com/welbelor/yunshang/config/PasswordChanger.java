/*
 * Sends a password change for the current user to the server. It reads the cached user and wraps
 * its c_id and the new password in a BillIdx JSON array. That array goes into a request prefilled
 * with session fields by the base class, which is sent through ApiClient.setData under the tag
 * "PasswordRepository". The server's return code decides which of the caller's callback methods
 * receives the server message.
 */
package com.welbelor.yunshang.config;

import android.content.Context;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.welbelor.yunshang.R;
import com.welbelor.yunshang.bean.local.User;
import com.welbelor.yunshang.bean.request.RequestJsonBean;
import com.welbelor.yunshang.bean.request.ResponseJsonBean;
import com.welbelor.yunshang.constant.callback.Callback;
import com.welbelor.yunshang.data.base.UserRequestRepository;
import com.welbelor.yunshang.data.local.UserStore;
import com.welbelor.yunshang.network.ApiClient;

public class PasswordChanger extends UserRequestRepository {

    public static PasswordChanger create() {
        return new PasswordChanger();
    }

    /**
     * 修改密码的方法
     * @param newPassword 需要修改的新密码
     * @param callback 回调
     * @see Callback 请求回调接口
     */
    public void changePassword(final Context context, String newPassword, final Callback<String> callback) {

        // With no user the request is never built, and failure is reported synchronously with a
        // localized message from resources.
        User user = UserStore.getInstance().getUser();
        if (user == null) {
            callback.onFailure(context.getResources().getString(R.string.user_info_disable));
            return;
        }

        // BillIdx code
        JsonObject billItem = new JsonObject();
        billItem.addProperty("c_id", String.valueOf(user.getC_ID())); // c_id
        billItem.addProperty("pass", newPassword); // pass
        JsonArray billIdx = new JsonArray();
        billIdx.add(billItem);
        JsonObject detail = new JsonObject();
        detail.add("BillIdx", billIdx);
        // For a user with c_id 42 the detail reads {"BillIdx":[{"c_id":"42","pass":"..."}]}, with
        // c_id sent as a string.
        String jsonStr = detail.toString();
        RequestJsonBean requestJsonBean = createRequest();
        requestJsonBean.setDetail(jsonStr);

        // These values are set on a request already filled by createRequest; the page is "0" while
        // its default page size of "30" stays.
        requestJsonBean.setPage("0");
        requestJsonBean.setEntity("UpdateClientPass_CS");
        requestJsonBean.setAction("Query");
        requestJsonBean.setDataType("UpdateClientPass_CS");
        requestJsonBean.setBillID("60004");
        
        ApiClient.getInstance().setData(context, "PasswordRepository", requestJsonBean, new Callback<ResponseJsonBean>() {
            @Override
            public void onSuccess(ResponseJsonBean result) {
                int mRetCode = result.getRetCode();

                // Zero counts as success along with positive codes: retCode 0 or 1 goes to
                // onSuccess, -1 to onFailure, both carrying the server's retMessage.
                if (mRetCode >= 0) {
                    callback.onSuccess(result.getRetMessage());
                } else {
                    callback.onFailure(result.getRetMessage());
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                callback.onFailure(errorMsg);
            }
        });
    }
}
