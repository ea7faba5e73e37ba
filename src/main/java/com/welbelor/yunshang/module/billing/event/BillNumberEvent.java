/*
 * Event carrying an Editable; the footer's bill-number text watcher is created from this class.
 */
package com.welbelor.yunshang.module.billing.event;

import android.text.Editable;

import com.welbelor.yunshang.constant.event.Event;

public class BillNumberEvent extends Event<Editable> {
}
