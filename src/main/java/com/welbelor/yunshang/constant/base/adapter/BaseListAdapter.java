/*
 * Generic list adapter backed by a List that reuses row views through ViewHolder objects. getView
 * asks the subclass's createHolder for a holder only when no recycled view is given and stores it
 * as the view's tag. Otherwise it reads the holder back from the tag. Either way the holder binds
 * the row position.
 */
package com.welbelor.yunshang.constant.base.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

public abstract class BaseListAdapter<T> extends BaseAdapter {
    protected final Context context;
    protected List<T> items;

    public BaseListAdapter(Context context, List<T> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The item id is just the position, so ids shift when items move.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = createHolder();
            convertView = holder.itemView;
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // bind receives only the position; the holder reads its item from its own list.
        holder.bind(position);
        return convertView;
    }

    public abstract ViewHolder createHolder();
}
