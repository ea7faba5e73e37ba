package com.welbelor.yunshang.scanner;

import android.content.Context;

/**
 * 扫描枪监听
 */
public interface ScannerListener {

    /**
     * 扫描成功
     * @param content 内容
     * @param context 上下文环境
     */
    void onScanned(String content, Context context);

    /**
     * 扫描失败
     */
    void onScanError();
}
