/*
 * A header presenter with no behaviour: right-side taps do nothing, back is never intercepted, and
 * start and stop are empty, so subclasses override only the hooks they need.
 */
package com.welbelor.yunshang.module.header;

import com.welbelor.yunshang.constant.base.presenter.BasePresenterImpl;

public class HeaderPresenter extends BasePresenterImpl implements HeaderClickPresenter {
    @Override
    public void onRightClick() {

    }

    @Override
    public void onRight2Click() {

    }

    @Override
    public boolean interceptBack() {
        return false;
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }
}
