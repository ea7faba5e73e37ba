/*
 * The billing actions the bill detail view can call, alongside the base presenter lifecycle.
 */
package com.welbelor.yunshang.module.billing;

import android.content.Intent;

import com.welbelor.yunshang.common.base.base.BasePresenter;

public interface BillingPresenter extends BasePresenter {

    void onCancel();

    /**
     * BillingActivity calls this only when it has a presenter and the result intent is not null.
     */
    void handleActivityResult(int requestCode, int resultCode, Intent data);

    void onSaveDraft();

    void onInvert();

    void onDelete();

    void onSelectAll();
}
