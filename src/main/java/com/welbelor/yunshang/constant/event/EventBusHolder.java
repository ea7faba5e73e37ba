/*
 * Gives one access point to the process-wide default EventBus instance.
 */
package com.welbelor.yunshang.constant.event;

import org.greenrobot.eventbus.EventBus;

public class EventBusHolder {

    public static EventBus getBus() {
        return EventBus.getDefault();
    }
}
