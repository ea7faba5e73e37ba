/*
 * List adapter that shows QryBean rows using QryHolder. It keeps its own typed reference to the
 * same list it gives the base adapter. It passes that list to every holder it creates, so rows and
 * getItem read from one shared list.
 */
package com.welbelor.yunshang.constant.dialog;

import android.content.Context;

import com.welbelor.yunshang.bean.query.QryBean;
import com.welbelor.yunshang.constant.base.adapter.BaseListAdapter;
import com.welbelor.yunshang.constant.base.adapter.ViewHolder;

import java.util.List;

public class QryAdapter extends BaseListAdapter {
    private List<QryBean> qryItems;

    public QryAdapter(Context context, List<QryBean> items) {
        super(context, items);
        qryItems = items;
    }

    @Override
    public ViewHolder createHolder() {
        // Each new holder gets the whole list and uses a position to pick its row in bind.
        return new QryHolder(context, qryItems);
    }

    @Override
    public Object getItem(int position) {
        return qryItems.get(position);
    }

}
