/*
 * A list view with a built-in footer row that shows one of three states: loading, done, or a
 * tappable error. While loading is armed by beginLoading, reaching the last row calls the
 * registered ScrollListener's onLoadMore once and disarms it, so one beginLoading gives at most
 * one request. loadComplete, loadError and hideFooter also disarm it and switch the footer.
 * Tapping the error row asks the listener to retry, and scroll-state changes are passed on to the
 * same listener.
 */
package com.welbelor.yunshang.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.welbelor.yunshang.R;

/**
 * 加载更多的ListView
 */
public class LoadMoreListView extends ListView implements OnScrollListener, OnClickListener {
    /**
     * Set only by beginLoading and cleared before onLoadMore is called, so repeated onScroll calls
     * at the bottom cannot request the same page twice.
     */
    private boolean loadingMore = false;
    private LinearLayout loadingLayout, doneLayout, errorLayout;
    private Context context;

    public LoadMoreListView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public LoadMoreListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        initView();
    }

    public LoadMoreListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    /**
     * Runs from every constructor, so each instance gets the footer and registers itself as its
     * own scroll listener; replacing that listener with setOnScrollListener elsewhere would stop
     * onLoadMore.
     */
    private void initView() {
        View view = View.inflate(context, R.layout.layout_load_more, null);
        loadingLayout = (LinearLayout) view.findViewById(R.id.loadingLL);
        doneLayout = (LinearLayout) view.findViewById(R.id.doneLL);
        errorLayout = (LinearLayout) view.findViewById(R.id.errorLL);
        errorLayout.setOnClickListener(this);
        loadingLayout.setVisibility(GONE);
        doneLayout.setVisibility(GONE);
        errorLayout.setVisibility(GONE);
        // Added once with all three states hidden; until a state method runs, the footer row takes
        // no visible space.
        addFooterView(view);
        setOnScrollListener(this);
    }

    /**
     * Drops the footer and listener references. After this, the state methods must not be called
     * because the footer fields are null.
     */
    public void release() {
        context = null;
        loadingLayout = null;
        doneLayout = null;
        if (errorLayout != null) {
            errorLayout.setOnClickListener(null);
            errorLayout = null;
        }
        scrollListener = null;
        setOnScrollListener(null);
    }

    /**
     * Does nothing unless loading is armed and a listener is set. The flag is cleared first, so a
     * nested scroll event during onLoadMore cannot fire again.
     */
    private void notifyLoadMore() {
        if (loadingMore && scrollListener != null) {
            loadingMore = false;
            scrollListener.onLoadMore();
        }
    }

    private void showDoneState() {
        loadingLayout.setVisibility(GONE);
        doneLayout.setVisibility(VISIBLE);
        errorLayout.setVisibility(GONE);
    }

    private void showErrorState() {
        loadingLayout.setVisibility(GONE);
        doneLayout.setVisibility(GONE);
        errorLayout.setVisibility(VISIBLE);
    }

    private void showLoadingState() {
        loadingLayout.setVisibility(VISIBLE);
        doneLayout.setVisibility(GONE);
        errorLayout.setVisibility(GONE);
    }

    private void hideStates() {
        loadingLayout.setVisibility(GONE);
        doneLayout.setVisibility(GONE);
        errorLayout.setVisibility(GONE);
    }

    public void loadComplete() {
        loadingMore = false;
        showDoneState();
    }

    public void loadError() {
        loadingMore = false;
        showErrorState();
    }

    public void hideFooter() {
        loadingMore = false;
        hideStates();
    }

    public void beginLoading() {
        loadingMore = true;
        showLoadingState();
    }

    @Override
    public void onClick(View v) {
        // Only the error row is registered with this click handler. A retry shows the spinner but
        // does not re-arm loadingMore; a later beginLoading does that.
        if (v.getId() == R.id.errorLL) {
            showLoadingState();
            if (scrollListener != null) {
                scrollListener.onErrorRetry();
            }
        }
    }

    @Override
    public void onScroll(AbsListView view,int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // The footer counts as an item, so this holds only when the footer row is on screen.
        // Example: first 5 + visible 6 = total 11.
        if (firstVisibleItem + visibleItemCount == totalItemCount) {
            notifyLoadMore();
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollListener != null) {
            scrollListener.onScrollStateChanged(view, scrollState);
        }
    }

    private ScrollListener scrollListener;

    /**
     * Pass null to stop the callbacks; every call site checks for null.
     */
    public void setScrollChangedListener(ScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    public interface ScrollListener {
        void onLoadMore();

        void onErrorRetry();

        void onScrollStateChanged(AbsListView view, int scrollState);
    }
}
