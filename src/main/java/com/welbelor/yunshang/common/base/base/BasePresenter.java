/*
 * Lifecycle contract shared by all presenters: two no-argument, no-result calls.
 */
package com.welbelor.yunshang.common.base.base;

/**
 * A screen's presenter: start fills the views, stop releases what it holds.
 */
public interface BasePresenter {
    void start();

    void stop();
}
