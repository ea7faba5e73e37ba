/*
 * Event pairing edited text with an int code: the constructor gives the text to the base event and
 * stores the code in the inherited code field.
 */
package com.welbelor.yunshang.module.billing.event;

import android.text.Editable;

import com.welbelor.yunshang.constant.event.Event;

public class ItemTextChangedEvent extends Event<Editable> {
    public ItemTextChangedEvent(int code, Editable editable) {
        super(editable);
        this.code = code;
    }
}
