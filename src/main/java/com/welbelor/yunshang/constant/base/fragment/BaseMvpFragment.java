/*
 * Fragment base that holds a presenter, starts it on the first resume after it is set, and stops
 * and releases it on destroy.
 */
package com.welbelor.yunshang.constant.base.fragment;

import android.os.Bundle;

import com.welbelor.yunshang.common.base.base.BasePresenter;
import com.welbelor.yunshang.common.base.base.BaseView;

public class BaseMvpFragment<T extends BasePresenter> extends MessageFragment implements BaseView<T> {
    public T presenter;
    // Starts the presenter only on the first resume
    private boolean startPending = true;

    @Override
    public void setPresenter(T presenter) {
        this.presenter = presenter;
    }

    /**
     * Empty override that skips the superclass call, so nothing is written to the saved state.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.stop();
            presenter = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // If the presenter is set only after the first resume, start waits for the next resume.
        if (startPending && presenter != null) {
            startPending = false;
            presenter.start();
        }
    }
}
