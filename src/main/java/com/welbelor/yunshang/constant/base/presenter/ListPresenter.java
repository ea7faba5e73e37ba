/*
 * Presenter that also receives the position of a selected list row.
 */
package com.welbelor.yunshang.constant.base.presenter;

import com.welbelor.yunshang.common.base.base.BasePresenter;

public interface ListPresenter extends BasePresenter {
    void onItemSelected(int position);
}
