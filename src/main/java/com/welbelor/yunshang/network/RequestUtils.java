/*
 * Builds a Volley StringRequest with an optional UTF-8 JSON body and an optional Basic
 * Authorization header, then queues it on the application's request queue under a tag. The raw
 * reply string goes to onSuccess. Errors become a message: fixed texts for a timeout, no
 * connection or HTTP 401, otherwise Volley's own message. cancelRequest cancels everything queued
 * under a tag.
 */
package com.welbelor.yunshang.network;

import android.text.TextUtils;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.welbelor.yunshang.TSApplication;
import com.welbelor.yunshang.constant.callback.Callback;
import com.welbelor.yunshang.constant.log.Logger;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

public class RequestUtils {

    public static void sendJsonRequest(String url,
                                       int method,
                                       String tag,
                                       final String body, final String authorization,
                                       final Callback<String> callback) {

        Logger.error("RequestJson", "url==" + url);

        Request<String> request = new StringRequest(method, url,
                new Response.Listener<String>() {

                    @Override
                    public void onResponse(String response) {

                        Logger.info("Request", "Jordan-Response: " + response);

                        // The callback is optional; logOut passes null and gets no notification.
                        if (callback != null) {
                            callback.onSuccess(response);
                        }
                    }
                },
                new Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError error) {

                        String errorMessage;

                        // Volley's message is the default and may be null when the error carries
                        // none.
                        errorMessage = error.getMessage();
                        Logger.info("Request", "Jordan-ErrorResponse: " + error.getMessage());
                        Logger.info("Request", "Jordan-ErrorResponse: " + error.toString());
                        Logger.info("Request", "Jordan-ErrorResponse: " + error.getLocalizedMessage());

                        // A timeout or no-connection error takes its fixed message before any
                        // status code is examined.
                        if (error instanceof TimeoutError) {
                            errorMessage = "请求超时！";
                        }
                        else if (error instanceof NoConnectionError) {
                            errorMessage = "连接服务器失败！";
                        }
                        else if (error.networkResponse != null) {

                            NetworkResponse networkResponse = error.networkResponse;
                            if (networkResponse.headers != null) {
                                for (Map.Entry<String, String> entry : networkResponse.headers.entrySet())
                                    Logger.info("Request", "key= " + entry.getKey() + " and value= " + entry.getValue());
                            }

                            Logger.info("Request", "Jordan-ErrorResponse: " + error.networkResponse.statusCode);
                            // The error body is decoded with the platform default charset for
                            // logging only.
                            Logger.info("Request", "Jordan-ErrorResponse: " + new String(error.networkResponse.data));

                            // Only 401 gets a special text; other HTTP statuses keep Volley's
                            // message.
                            if (error.networkResponse.statusCode == 401) {
                                errorMessage = "用户登录无效，请重新登录！";
                            }
                        }

                        if (callback != null) {
                            callback.onFailure(errorMessage);
                        }
                    }
                }) {

            @Override
            public byte[] getBody() throws AuthFailureError {

                // With no body, super.getBody is used; bodiless GETs such as getAccountList rely
                // on this path.
                if (body != null) {

                    // 请求体可能包含密码，只记录长度
                    Logger.error("RequestJson", "body length==" + body.length());

                    try {
                        // If encoding throws, the exception is printed and control falls through
                        // to super.getBody.
                        return body.getBytes("utf-8");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }

                return super.getBody();
            }

            @Override
            public Map<String, String> getHeaders() {

                Map<String, String> headers = new HashMap<>();

                if (!TextUtils.isEmpty(authorization)) {
                    // The value is sent after "Basic " unchanged, so "abc" becomes "Basic abc"; a
                    // null or empty value adds no header.
                    headers.put("Authorization", "Basic " + authorization);
                }

                return headers;
            }

            @Override
            public String getBodyContentType() {

                // Declared as JSON for every request, including bodiless GETs.
                return "application/json";
            }
        };

        // Sets a 60,000 ms timeout with 0 retries, so the 1.0 backoff multiplier never takes
        // effect and a slow server produces one TimeoutError.
        request.setRetryPolicy(new DefaultRetryPolicy(60000, 0, 1.0f));

        // The tag is stored with the request so that cancelRequest can find it later.
        TSApplication.getInstance().addToRequestQueue(request, tag);
    }

    public static void cancelRequest(String tag) {

        // A null or empty tag is ignored rather than passed to cancelAll.
        if (!TextUtils.isEmpty(tag)) {
            TSApplication.getInstance().cancelAll(tag);
        }
    }
}
