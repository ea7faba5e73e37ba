package com.welbelor.yunshang.module.billing.event;

import com.welbelor.yunshang.constant.event.Event;

public class BillTypeEvent extends Event<Integer> {
    /**
     * The bill type is stored as the event code, and no payload is set.
     */
    public BillTypeEvent(int type) {
        code = type;
    }
}
