/*
 * Row holder that builds its view once, in the constructor, and binds data by position.
 */
package com.welbelor.yunshang.constant.base.adapter;

import android.content.Context;
import android.view.View;

import java.util.List;

public abstract class ViewHolder<T> {
    public List<T> items;
    public View itemView;

    public ViewHolder(Context context, List<T> items) {
        this.items = items;
        // createView runs from this constructor, so fields assigned in a subclass constructor are
        // not yet set when it runs.
        itemView = createView(context);
    }

    public abstract View createView(Context context);

    public abstract void bind(int position);
}
