/*
 * Hosts the configuration screen: it creates the fragment, builds the presenter from that fragment
 * and the inherited header fragment, and forwards scan results to the presenter.
 */
package com.welbelor.yunshang.module.config;

import android.os.Bundle;

import com.welbelor.yunshang.common.base.activity.ScanActivity;

public class ConfigActivity extends ScanActivity {

    private ConfigPresenterImpl presenter;

    @Override
    protected void onScanResultReceived(String result) {
        // Results that arrive after onDestroy are dropped, because the presenter is cleared there.
        if (presenter != null) {
            presenter.handleScanResult(result);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ConfigFragment view = ConfigFragment.newInstance();
        replaceFragment(view);
        presenter = new ConfigPresenterImpl(view, headerFragment);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter = null;
    }
}
