/*
 * Bill list response: a DataSetBean whose rows are BillListBean.
 */
package com.welbelor.yunshang.bean.billing.list;

import com.welbelor.yunshang.bean.server.DataSetBean;

public class BillListResponseBean extends DataSetBean<BillListBean> {
}
