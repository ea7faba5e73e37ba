/*
 * Footer view contract: setters for date, bill number and comment, plus a Context for showing the
 * date picker.
 */
package com.welbelor.yunshang.module.billing.footer;

import android.content.Context;

import com.welbelor.yunshang.common.base.base.BaseView;

interface BillingFooterUi extends BaseView<BillingFooterPresenter> {
    Context getContext();

    void setBillDateTV(String billDate);

    void setBillNumber(String billNumber);

    void setComment(String comment);
}
