/*
 * Base fragment for a pull-to-refresh list that wires a swipe layout, an adapter and an empty-text
 * view, and forwards row clicks to the presenter. Subclasses assign listView, swipeRefreshLayout
 * and emptyTV before calling setupRefreshLayout or bindAdapter. Each method does nothing while the
 * view it needs is null. refreshList notifies the adapter and then shows the empty text only when
 * there are no rows. onDestroy detaches the listeners and drops every view reference.
 */
package com.welbelor.yunshang.constant.base.fragment;

import android.graphics.Color;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.welbelor.yunshang.R;
import com.welbelor.yunshang.common.view.MultiSwipeRefreshLayout;
import com.welbelor.yunshang.constant.base.adapter.BaseListAdapter;
import com.welbelor.yunshang.constant.base.presenter.ListPresenter;

/**
 * P is the concrete ListView type; T is the presenter type, held in BaseMvpFragment.presenter.
 */
public class BaseListFragment<P extends ListView, T extends ListPresenter> extends BaseMvpFragment<T> implements AdapterView.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener {
    protected P listView;
    protected MultiSwipeRefreshLayout swipeRefreshLayout;
    protected TextView emptyTV;
    private BaseListAdapter mBaseListAdapter;

    public void setupRefreshLayout() {
        if (swipeRefreshLayout == null) {
            return;
        }
        swipeRefreshLayout.setColorSchemeResources(R.color.colorBaseBlue);
        swipeRefreshLayout.setDistanceToTriggerSync(50);
        swipeRefreshLayout.setProgressBackgroundColorSchemeColor(Color.WHITE);
        swipeRefreshLayout.setSize(SwipeRefreshLayout.DEFAULT);
        swipeRefreshLayout.setSwipeableChildren(R.id.emptyTV, R.id.dataLV);
        swipeRefreshLayout.setOnRefreshListener(this);
    }

    public void bindAdapter(BaseListAdapter adapter) {
        if (listView != null) {
            // The adapter is kept only when listView exists, so refreshList does nothing if
            // bindAdapter ran before the list was assigned.
            mBaseListAdapter = adapter;
            listView.setAdapter(adapter);
        }
    }

    public void showLoading() {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(true);
        }
    }

    public void hideLoading() {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    public void refreshList() {
        if (mBaseListAdapter != null) {
            mBaseListAdapter.notifyDataSetChanged();
            // The argument is true when rows exist: 3 rows hide emptyTV and 0 rows show it.
            setEmptyVisible(mBaseListAdapter.getCount() > 0);
        }
    }

    public boolean isLoading() {
        return swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing();
    }

    /**
     * Despite the name, true hides the empty text (GONE) and false shows it.
     */
    public void setEmptyVisible(Boolean visible) {
        if (emptyTV != null) {
            emptyTV.setVisibility(visible ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (listView != null) {
            listView.setOnItemClickListener(null);
            listView = null;
        }
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setOnRefreshListener(null);
            swipeRefreshLayout = null;
        }
        emptyTV = null;
        mBaseListAdapter = null;
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Clicks before a presenter is set, or after onDestroy clears it, are ignored.
        if (presenter != null) {
            presenter.onItemSelected(position);
        }
    }
}
