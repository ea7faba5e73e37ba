/*
 * Defines a one-method listener interface with no arguments and no result.
 */
package com.welbelor.yunshang.lifecycle;

/**
 * Callback that SuspendController runs when the app is suspended.
 */
public interface SuspendCallback {
    void onSuspend();
}
