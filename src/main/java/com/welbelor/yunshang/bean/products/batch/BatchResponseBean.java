package com.welbelor.yunshang.bean.products.batch;

import com.welbelor.yunshang.bean.billing.detail.ProductBatchBean;
import com.welbelor.yunshang.bean.server.DataSetBean;

/**
 * 获取批次
 *
 */
public class BatchResponseBean extends DataSetBean<ProductBatchBean> {
}
