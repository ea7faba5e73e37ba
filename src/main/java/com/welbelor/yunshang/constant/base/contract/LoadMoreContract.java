/*
 * Adds footer loading controls for paged lists to the list contract.
 */
package com.welbelor.yunshang.constant.base.contract;

public interface LoadMoreContract<P, T> extends ListViewContract<P, T> {
    void startLoadMore();

    void stopLoadMore();

    void resetLoadMore();

    void showLoadMoreError();
}
