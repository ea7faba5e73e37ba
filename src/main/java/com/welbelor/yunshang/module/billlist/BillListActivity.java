/*
 * Hosts the bill list: onCreate places a BillListFragment and builds the presenter from that
 * fragment, the inherited header fragment and a new BillService. Scanned codes become searches,
 * and returning from the bill detail screen reloads the list.
 */
package com.welbelor.yunshang.module.billlist;

import android.content.Intent;
import android.os.Bundle;

import com.welbelor.yunshang.common.base.activity.ScanActivity;
import com.welbelor.yunshang.config.BillService;
import com.welbelor.yunshang.core.Constants;

public class BillListActivity extends ScanActivity {
    private BillListPresenter presenter;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 3 is the request code the presenter uses when opening bill detail; the list reloads with
        // the default keyword whatever the result code is.
        if (requestCode == 3) {
            // 查看订单信息界面
            if (presenter != null) {
                presenter.search(Constants.DEFAULT_KEYWORD);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BillListFragment fragment = BillListFragment.newInstance();
        replaceFragment(fragment);
        presenter = new BillListPresenterImpl(fragment, headerFragment, BillService.create());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter = null;
    }

    @Override
    protected void onScanResultReceived(String scanMessage) {
        // 搜索输入框
        if (presenter != null) {
            presenter.search(scanMessage);
        }
    }
}
