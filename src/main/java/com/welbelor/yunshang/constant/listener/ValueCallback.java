/*
 * Single-method callback that delivers one value of type T.
 */
package com.welbelor.yunshang.constant.listener;

public interface ValueCallback<T> {
    public void onResult(T value);
}
