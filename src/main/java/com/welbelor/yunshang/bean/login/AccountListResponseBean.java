/*
 * Adds to ResponseBaseBean a Gson-exposed list of AccInfoBean entries; the getter returns null
 * when no list was set or read.
 */
package com.welbelor.yunshang.bean.login;

import com.google.gson.annotations.Expose;
import com.welbelor.yunshang.bean.request.ResponseBaseBean;

import java.util.List;

public class AccountListResponseBean extends ResponseBaseBean {
    @Expose
    private List<AccInfoBean> AccInfo;

    public List<AccInfoBean> getAccInfo() {
        return AccInfo;
    }

    public void setAccInfo(List<AccInfoBean> accInfo) {
        AccInfo = accInfo;
    }
}
