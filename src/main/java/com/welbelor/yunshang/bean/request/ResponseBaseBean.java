/*
 * Holds the status part of a server reply (a return code, time and message) that richer reply
 * types extend.
 */
package com.welbelor.yunshang.bean.request;

import com.google.gson.annotations.Expose;
import com.welbelor.yunshang.bean.base.BaseBean;

public class ResponseBaseBean extends BaseBean {

    /**
     * BillService treats a code of 0 or more as success and a negative code as failure, and passes
     * RetMessage on in both cases.
     */
    @Expose
    private int RetCode;

    @Expose
    private String RetTime;

    @Expose
    private String RetMessage;

    public int getRetCode() {
        return RetCode;
    }

    public String getRetMessage() {
        return RetMessage;
    }

    public String getRetTime() {
        return RetTime;
    }

    public void setRetCode(int retCode) {
        RetCode = retCode;
    }

    public void setRetMessage(String retMessage) {
        RetMessage = retMessage;
    }

    public void setRetTime(String retTime) {
        RetTime = retTime;
    }
}
