/*
 * Row holder for one bill: createView inflates the row and caches its seven text views, and bind
 * copies one bill's fields into them by position from the shared list. createView must run before
 * bind, since bind writes through the cached views.
 */
package com.welbelor.yunshang.module.billlist;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.welbelor.yunshang.R;
import com.welbelor.yunshang.bean.billing.list.BillListBean;
import com.welbelor.yunshang.constant.base.adapter.ViewHolder;

import java.util.List;

public class BillListItemHolder extends ViewHolder<BillListBean> {
    private TextView clientText;
    private TextView quantityText;
    private TextView totalText;
    private TextView dateText;
    private TextView billNumberText;
    private TextView personText;
    private TextView statusText;

    public BillListItemHolder(Context context, List<BillListBean> items) {
        super(context, items);
    }

    @Override
    public void bind(int position) {
        // position must be below the size of the list the adapter passed in; the row shows that
        // list's current contents.
        BillListBean item = items.get(position);
        billNumberText.setText(item.getBillnumber());
        personText.setText(item.getE_name());
        dateText.setText(item.getBilldate());
        totalText.setText(item.getTotal());
        quantityText.setText(item.getQuantity());
        clientText.setText(item.getC_name());
        statusText.setText(item.getStatus());
    }

    @Override
    public View createView(Context context) {
        View view = View.inflate(context, R.layout.bill_list_item, null);
        clientText = view.findViewById(R.id.clientTV);
        quantityText = view.findViewById(R.id.quantityTV);
        // The bill total is shown in the view with id moneyTV.
        totalText = view.findViewById(R.id.moneyTV);
        dateText = view.findViewById(R.id.dateTV);
        personText = view.findViewById(R.id.personTV);
        statusText = view.findViewById(R.id.statusTV);
        billNumberText = view.findViewById(R.id.billNumberTV);
        return view;
    }
}
