/*
 * An event that carries the index of a tapped row as its code, with no payload.
 */
package com.welbelor.yunshang.module.billing.event;

import com.welbelor.yunshang.constant.event.Event;

public class ItemClickEvent extends Event<Integer> {
    /**
     * The tapped row's position is stored as the event code, and no payload is set.
     */
    public ItemClickEvent(int position) {
        code = position;
    }
}
