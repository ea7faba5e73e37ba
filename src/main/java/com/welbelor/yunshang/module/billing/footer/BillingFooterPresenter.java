/*
 * Actions the bill footer view forwards from its add, date and scan controls, on top of the
 * inherited presenter lifecycle.
 */
package com.welbelor.yunshang.module.billing.footer;

import com.welbelor.yunshang.common.base.base.BasePresenter;

interface BillingFooterPresenter extends BasePresenter {
    void onAddClick();

    void onDateClick();

    void onScanClick();
}
