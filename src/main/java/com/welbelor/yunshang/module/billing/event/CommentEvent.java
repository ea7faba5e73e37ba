/*
 * Event carrying an Editable; the footer's comment text watcher is created from this class.
 */
package com.welbelor.yunshang.module.billing.event;

import android.text.Editable;

import com.welbelor.yunshang.constant.event.Event;

public class CommentEvent extends Event<Editable> {
}
