/*
 * List presenter that can reload data; it serves both paging and retry.
 */
package com.welbelor.yunshang.constant.base.presenter;

public interface LoadMorePresenter extends ListPresenter {
    void refreshData();
}
