package com.welbelor.yunshang.constant.base.presenter;

/**
 * Common base class of presenter implementations; it adds no state or behaviour of its own.
 */
public class BasePresenterImpl {
}
