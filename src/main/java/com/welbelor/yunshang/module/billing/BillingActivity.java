/*
 * Opens a bill detail screen. It reads the bill id, bill type and draft flag from the intent. A
 * bill type of 0, missing or explicit, shows a toast and closes the screen. Otherwise it builds
 * the fragment and a presenter that uses BillService, forwards activity results to the presenter,
 * and stops it on destroy.
 */
package com.welbelor.yunshang.module.billing;

import android.content.Intent;
import android.os.Bundle;

import com.welbelor.yunshang.R;
import com.welbelor.yunshang.common.base.activity.HeaderActivity;
import com.welbelor.yunshang.config.BillService;
import com.welbelor.yunshang.util.ToastUtil;

/**
 * 单据详情Activity
 */
public class BillingActivity extends HeaderActivity {
    private BillingPresenter presenter;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results without data are dropped here, so the presenter only ever sees non-null data.
        if (presenter != null && data != null) {
            presenter.handleActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        // Returning with back always reports RESULT_OK to the caller.
        setResult(RESULT_OK);
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int billType = 0, billId = 0;
        boolean isDraft = false;
        Intent intent = getIntent();
        if (intent != null) {
            billId = intent.getIntExtra("BILL_ID_INT", 0);
            billType = intent.getIntExtra("BILL_TYPE_INT", 0);
            // This extra becomes the presenter's isDraft argument; it defaults to false.
            isDraft = intent.getBooleanExtra("BILL_LOAD_DATA_INT", false);
        }
        if (billType == 0) {
            ToastUtil.show(this, R.string.no_bill_type_no_enter);
            finish();
            // finish does not end onCreate, so the return keeps the fragment and presenter from
            // being built for a screen that is closing.
            return;
        }
        BillingFragment fragment = BillingFragment.newInstance();
        replaceFragment(fragment);
        presenter = new BillingPresenterImpl(isDraft, billId, billType, fragment, headerFragment,
                BillService.create());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            // Stopped and cleared after super.onDestroy so later results cannot reach a stopped
            // presenter.
            presenter.stop();
            presenter = null;
        }
    }
}
