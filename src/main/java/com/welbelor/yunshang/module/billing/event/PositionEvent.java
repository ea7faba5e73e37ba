package com.welbelor.yunshang.module.billing.event;

import com.welbelor.yunshang.constant.event.Event;

/**
 * Carries an integer payload and has no constructor of its own.
 */
public class PositionEvent extends Event<Integer> {
}
