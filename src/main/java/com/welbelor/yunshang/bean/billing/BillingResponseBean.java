/*
 * Response holder for a bill's contents: one table of product rows and one table of bill totals.
 */
package com.welbelor.yunshang.bean.billing;

import com.welbelor.yunshang.bean.billing.detail.BillingBean;
import com.welbelor.yunshang.bean.billing.detail.BillingProductBean;
import com.welbelor.yunshang.bean.server.DataSetBean;

/**
 * 
 * @实体描述：开单商品信息列表
 * 
 */
public class BillingResponseBean {
	public TableItem tableItem;
	public TableTotal tableTotal;
	
	/**
	 * These named subclasses fix the DataSetBean type argument in the class itself.
	 */
	public static class TableItem extends DataSetBean<BillingProductBean> {
		
	}
	
	public static class TableTotal extends DataSetBean<BillingBean> {
		
	}
}
