/*
 * Marker event the bill footer posts on the shared bus when its add button is pressed.
 */
package com.welbelor.yunshang.module.billing.event;

import com.welbelor.yunshang.constant.event.Event;

public class AddBillEvent extends Event<String> {
}
