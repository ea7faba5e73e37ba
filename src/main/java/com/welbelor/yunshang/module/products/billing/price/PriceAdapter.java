/*
 * List adapter for price tiers: getItem reads straight from the list it was given, and each row
 * holder receives that same list, so both see the same PriceBean entries.
 */
package com.welbelor.yunshang.module.products.billing.price;

import android.content.Context;

import com.welbelor.yunshang.bean.billing.detail.PriceBean;
import com.welbelor.yunshang.constant.base.adapter.BaseListAdapter;
import com.welbelor.yunshang.constant.base.adapter.ViewHolder;

import java.util.List;

public class PriceAdapter extends BaseListAdapter {
    private List<PriceBean> priceBeans;

    public PriceAdapter(Context context, List<PriceBean> data) {
        super(context, data);
        this.priceBeans = data;
    }

    @Override
    public ViewHolder createHolder() {
        return new PriceItemHolder(context,priceBeans);
    }

    @Override
    public Object getItem(int i) {
        return priceBeans.get(i);
    }

}
