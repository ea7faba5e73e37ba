/*
 * The calls a billing presenter makes to update the bill detail screen: list data, totals, loading
 * and delete-mode states, and the footer shadow.
 */
package com.welbelor.yunshang.module.billing;

import com.welbelor.yunshang.bean.billing.detail.BillingProductBean;
import com.welbelor.yunshang.constant.base.contract.MessageView;
import com.welbelor.yunshang.module.billing.footer.BillingFooterView;

import java.util.ArrayList;

/**
 * 单据详情View接口
 */
interface BillingView extends MessageView<BillingPresenter> {
    /**
     * Gives the presenter the list footer view so it can fill the footer itself.
     */
    BillingFooterView getFooterView();

    void setProducts(ArrayList<BillingProductBean> products);

    void refreshList();

    void showLoading();

    void hideLoading();

    void setTotalMoney(String totalMoney);

    void setTotalQuantity(String totalQuantity);

    void hideDeleteMode();

    void showDeleteMode();

    void updateFooterShadow();

    void setBottomVisible(boolean enable);
}
