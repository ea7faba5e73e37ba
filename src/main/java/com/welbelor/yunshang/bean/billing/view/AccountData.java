/*
 * Holds one account entry of a bill as Gson reads and writes it. The JSON keys billid and a_id
 * fill billID and accountID, and total keeps its own name.
 */
package com.welbelor.yunshang.bean.billing.view;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AccountData {
    @Expose
    @SerializedName(value = "billid")
    protected String billID;
    @Expose
    @SerializedName(value = "a_id")
    protected String accountID;
    @Expose
    protected String total;

    public AccountData() {
    }

    public String getAccountID() {
        return accountID;
    }

    public String getBillID() {
        return billID;
    }

    public String getTotal() {
        return total;
    }

    public void setAccountID(String accountID) {
        this.accountID = accountID;
    }

    public void setBillID(String billID) {
        this.billID = billID;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
