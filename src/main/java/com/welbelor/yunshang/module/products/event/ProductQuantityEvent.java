/*
 * An event that carries a product row's typed quantity text and the row's price TextView.
 */
package com.welbelor.yunshang.module.products.event;

import android.text.Editable;
import android.widget.TextView;

import com.welbelor.yunshang.constant.event.Event;

/**
 * A product row's typed quantity: data is the text, code the row, textView the row's price text.
 */
public class ProductQuantityEvent extends Event<Editable> {
    public TextView textView;
}
