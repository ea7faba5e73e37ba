/*
 * Presenter contract for the bill header; it adds nothing to BasePresenter.
 */
package com.welbelor.yunshang.module.billing.header;

import com.welbelor.yunshang.common.base.base.BasePresenter;

interface BillingHeaderPresenter extends BasePresenter {
}
