/*
 * Funnels barcodes from two sources into onScanResultReceived. One source is a hardware scanner
 * receiver, created in onResume only when OrderNoUtils.isSupoinDevice() is true and released in
 * onPause. The other is a scanning screen whose result comes back with request code 2.
 */
package com.welbelor.yunshang.common.base.activity;

import android.content.Context;
import android.content.Intent;

import com.welbelor.yunshang.scanner.ScannerListener;
import com.welbelor.yunshang.scanner.ScannerReceiver;
import com.welbelor.yunshang.util.OrderNoUtils;
import com.welbelor.yunshang.util.ToastUtil;

public abstract class ScanActivity extends HeaderActivity implements ScannerListener {

    /**
     * Non-null only while resumed on a matching device, so hardware scans are delivered only in
     * the foreground.
     */
    private ScannerReceiver scanner;

    private void startScanner() {

        if(OrderNoUtils.isSupoinDevice()) {
            scanner = new ScannerReceiver(this);
            scanner.setListener(this);
        }
    }

    protected abstract void onScanResultReceived(String code);

    private void onScanResult(String code) {

        onScanResultReceived(code);
    }

    @Override
    public void onScanned(String code, Context context) {

        onScanResult(code);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled results stop here, so no code is passed on unless the result is RESULT_OK.
        if(resultCode != RESULT_OK) {
            return;
        }
        // 2：扫码界面返回的条码
        if (2 == requestCode) {

            // Taken as is from the "resultbarcode" extra and may be null if the extra is absent.
            String code = data.getStringExtra("resultbarcode");

            onScanResult(code);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        if(scanner != null) {
            scanner.unregister();
            scanner = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        startScanner();
    }

    @Override
    public void onScanError() {

        // A scanner error only shows a toast; onScanResultReceived is not called.
        ToastUtil.show(this, "PDA扫描失败");
    }
}
