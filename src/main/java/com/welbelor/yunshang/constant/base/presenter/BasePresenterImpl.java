package com.welbelor.yunshang.constant.base.presenter;

/**
 * Empty class that declares no fields or methods.
 */
public class BasePresenterImpl {
}
