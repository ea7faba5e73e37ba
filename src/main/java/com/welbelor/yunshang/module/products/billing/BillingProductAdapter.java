/*
 * Adapter over the product list. Each holder it creates gets the same list and finds its bean by
 * the position stored in view tags.
 */
package com.welbelor.yunshang.module.products.billing;

import android.content.Context;

import com.welbelor.yunshang.bean.billing.detail.BillingProductBean;
import com.welbelor.yunshang.constant.base.adapter.BaseListAdapter;
import com.welbelor.yunshang.constant.base.adapter.ViewHolder;

import java.util.List;

public class BillingProductAdapter extends BaseListAdapter {

	private List<BillingProductBean> products;

	public BillingProductAdapter(Context context, List<BillingProductBean> products){
		super(context, products);
		this.products = products;
	}

	@Override
	public ViewHolder createHolder() {
		return new BillingProductItemHolder(context, products);
	}
}
