/*
 * Adds a display name to an account row; accountName starts as ScreenInfo.emptyText rather than
 * null until a caller sets it.
 */
package com.welbelor.yunshang.bean.billing.view;

import com.welbelor.yunshang.constant.ScreenInfo;

public class AccountBean extends AccountData {
    private String accountName = ScreenInfo.emptyText;

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }
}
