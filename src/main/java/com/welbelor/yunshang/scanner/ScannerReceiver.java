/*
 * Turns scanner broadcasts into ScannerListener calls. Constructing the object registers an inner
 * BroadcastReceiver for SCANNER_ACTION on the given context. Each broadcast's "scannerdata" extra
 * goes through ErrorMessages.normalize and is handed to the listener along with the stored
 * context. unregister removes the receiver and clears the context.
 */
package com.welbelor.yunshang.scanner;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.welbelor.yunshang.util.ErrorMessages;

/**
 * 识别扫描枪扫描的内容回调
 */
public class ScannerReceiver {

    public static final String SCANNER_ACTION = "com.android.server.scannerservice.broadcast";

    private ScannerListener listener;
    private Context context;

    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The filter admits only SCANNER_ACTION, so the error branch runs only if an intent
            // with another action is delivered to this receiver.
            if (intent.getAction().equals(SCANNER_ACTION)) {
                String scanBarcode = intent.getStringExtra("scannerdata");

                if (listener != null) {
                    // Passes the context given at construction, not the context the broadcast
                    // arrived with.
                    listener.onScanned(ErrorMessages.normalize(scanBarcode), ScannerReceiver.this.context);
                }
            } else {
                if (listener != null) {
                    listener.onScanError();
                }
            }
        }
    };

    /**
     * Registration happens here, so broadcasts that arrive before setListener are dropped because
     * the listener is still null.
     */
    public ScannerReceiver(Context context) {
        this.context = context;
        register();
    }

    /**
     * 注册扫描枪广播
     */
    private void register() {
        IntentFilter filter = new IntentFilter(SCANNER_ACTION);
        context.registerReceiver(receiver, filter);
    }

    /**
     * 注销扫描枪广播
     */
    public void unregister() {
        // Call at most once: the context is null after the first call, so a second call would
        // fail.
        context.unregisterReceiver(receiver);
        context = null;
    }

    public void setListener(ScannerListener listener) {
        this.listener = listener;
    }
}
