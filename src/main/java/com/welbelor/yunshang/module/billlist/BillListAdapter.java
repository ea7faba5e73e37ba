/*
 * List adapter for bill rows; it keeps the list it hands to the base class and gives that same
 * reference to every holder, so rows read the presenter's live list.
 */
package com.welbelor.yunshang.module.billlist;

import android.content.Context;

import com.welbelor.yunshang.bean.billing.list.BillListBean;
import com.welbelor.yunshang.constant.base.adapter.BaseListAdapter;
import com.welbelor.yunshang.constant.base.adapter.ViewHolder;

import java.util.List;

public class BillListAdapter extends BaseListAdapter {
    private List<BillListBean> bills;

    public BillListAdapter(Context context, List<BillListBean> bills) {
        super(context, bills);
        this.bills = bills;
    }

    @Override
    public ViewHolder createHolder() {
        return new BillListItemHolder(context, bills);
    }
}
