package com.welbelor.yunshang.module.billing.event;

import com.welbelor.yunshang.constant.event.Event;

/**
 * Posted when a row is long-pressed; it carries no position and no payload.
 */
public class ItemLongClickEvent extends Event<Integer> {
}
