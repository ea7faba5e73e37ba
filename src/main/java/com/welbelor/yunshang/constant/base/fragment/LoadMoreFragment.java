/*
 * List fragment with a paging footer: the footer methods drive LoadMoreListView, and both a
 * load-more scroll and an error retry ask the presenter to refreshData.
 */
package com.welbelor.yunshang.constant.base.fragment;

import android.widget.AbsListView;

import com.welbelor.yunshang.common.view.LoadMoreListView;
import com.welbelor.yunshang.constant.base.presenter.LoadMorePresenter;
import com.welbelor.yunshang.util.ClickFeedback;

public class LoadMoreFragment<T extends LoadMorePresenter> extends BaseListFragment<LoadMoreListView, T> implements LoadMoreListView.ScrollListener {
    /**
     * These footer methods call listView directly, so they must not run after onDestroy has nulled
     * it.
     */
    public void startLoadMore() {
        listView.beginLoading();
    }

    public void stopLoadMore() {
        listView.hideFooter();
    }

    public void resetLoadMore() {
        listView.loadComplete();
    }

    public void showLoadMoreError() {
        listView.loadError();
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Only the start of a finger drag refreshes the list and gives click feedback; flings and
        // idle states are ignored.
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
            refreshList();
            ClickFeedback.onTouchScroll(view);
        }
    }

    @Override
    public void onErrorRetry() {
        presenter.refreshData();
    }

    @Override
    public void onLoadMore() {
        presenter.refreshData();
    }


}
