/*
 * Generic callback that receives either a result of type T on success or an error message string
 * on failure.
 */
package com.welbelor.yunshang.constant.callback;

public interface Callback<T> {

    void onSuccess(T result);

    void onFailure(String error);
}
