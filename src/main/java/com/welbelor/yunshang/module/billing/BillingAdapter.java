/*
 * Supplies billing product rows to a list by creating a BillingItemHolder for each row view; every
 * holder gets the same product list the adapter was built with.
 */
package com.welbelor.yunshang.module.billing;

import android.content.Context;

import com.welbelor.yunshang.bean.billing.detail.BillingProductBean;
import com.welbelor.yunshang.constant.base.adapter.BaseListAdapter;
import com.welbelor.yunshang.constant.base.adapter.ViewHolder;

import java.util.List;

public class BillingAdapter extends BaseListAdapter<BillingProductBean> {

    public BillingAdapter(Context context, List<BillingProductBean> items) {
        super(context, items);
    }

    @Override
    public ViewHolder createHolder() {
        // The shared list lets each holder look up and toggle its row's bean.
        return new BillingItemHolder(context, items);
    }
}
