/*
 * A swipe-to-refresh layout whose pull gesture depends on a chosen set of child views rather than
 * its direct child. A refresh state set before the first measure pass is stored and applied once
 * the view is measured.
 */
package com.welbelor.yunshang.common.view;

import android.content.Context;
import android.os.Build;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;

/**
 * 实现与其他自定义View控件联动的下拉刷新效果
 */
public class MultiSwipeRefreshLayout extends SwipeRefreshLayout {
    private boolean measured = false;
    private boolean pendingRefreshing = false;
    /**
     * 也能够滑动刷新的控件
     */
    private View[] swipeableChildren;

    public MultiSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MultiSwipeRefreshLayout(Context context) {
        super(context);
    }

    /**
     * Returning false lets the pull-to-refresh start. That happens only if some listed child is
     * non-null, shown, and already at its top. With no children listed, or none visible, this
     * returns true and the pull never starts.
     */
    @Override
    public boolean canChildScrollUp() {
        if (swipeableChildren != null && swipeableChildren.length > 0) {
            for (View view : swipeableChildren) {
                if (view != null && view.isShown() && !canViewScrollUp(view)) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Uses the framework check on API 14 and up, where -1 means upward. Older versions fall back
     * to checking positions by hand.
     */
    private static boolean canViewScrollUp(View view) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            return ViewCompat.canScrollVertically(view, -1);
        }
        if (view instanceof AbsListView) {
            final AbsListView absListView = (AbsListView) view;
            // Example: the first visible position is 0, the first child's top is -10, and the top
            // padding is 0. Since -10 < 0, the list can still scroll up.
            return absListView.getChildCount() > 0
                    && (absListView.getFirstVisiblePosition() > 0 || absListView.getChildAt(0)
                            .getTop() < absListView.getPaddingTop());
        } else {
            return view.getScrollY() > 0;
        }
    }

    /**
     * 设置也能够滑动刷新的view
     */
    public void setSwipeableChildren(int... viewIds) {
        // The ids are looked up in this layout's own hierarchy, so call this after the children
        // exist. An id that is not found leaves a null slot, which canChildScrollUp skips.
        swipeableChildren = new View[viewIds.length];
        for (int i = 0; i < viewIds.length; i++) {
            swipeableChildren[i] = findViewById(viewIds[i]);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // A refresh requested before this first measure is applied here, once the sizes are known.
        if (!measured) {
            measured = true;
            setRefreshing(pendingRefreshing);
        }
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        if (measured) {
            super.setRefreshing(refreshing);
        } else {
            pendingRefreshing = refreshing;
        }
    }
}
