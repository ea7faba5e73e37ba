/*
 * Screen contract the bill list presenter drives beyond load-more: the two date labels and the
 * search box text.
 */
package com.welbelor.yunshang.module.billlist;

import com.welbelor.yunshang.bean.billing.list.BillListBean;
import com.welbelor.yunshang.constant.base.contract.LoadMoreContract;

import java.util.ArrayList;

interface BillListView extends LoadMoreContract<ArrayList<BillListBean>, BillListPresenter> {

    void setStartDate(String startDate);

    void setEndDate(String endDate);

    void setBillNumber(String msg);
}
