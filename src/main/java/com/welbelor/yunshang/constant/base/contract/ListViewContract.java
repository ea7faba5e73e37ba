/*
 * View contract for a list screen: presenter binding, loading indicator, list refresh and empty
 * state.
 */
package com.welbelor.yunshang.constant.base.contract;

public interface ListViewContract<P, T> extends MessageView<T> {
    void bindPresenter(P presenter);

    void showLoading();

    void refreshList();

    void setEmptyVisible(Boolean visible);

    void hideLoading();

    boolean isLoading();
}
