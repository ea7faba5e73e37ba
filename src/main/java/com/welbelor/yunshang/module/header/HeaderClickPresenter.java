/*
 * The interface a presenter implements so the header fragment can pass it the two right-button
 * clicks and the back press.
 */
package com.welbelor.yunshang.module.header;

import com.welbelor.yunshang.common.base.base.BasePresenter;

/**
 * Receives the button clicks forwarded by the header fragment.
 */
public interface HeaderClickPresenter extends BasePresenter {
    void onRightClick();
    void onRight2Click();
    /**
     * Returning true keeps the host activity from finishing on back.
     */
    boolean interceptBack();
}
