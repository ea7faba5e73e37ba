/*
 * The actions the login screen forwards to its presenter.
 */
package com.welbelor.yunshang.module.login;

import com.welbelor.yunshang.common.base.base.BasePresenter;

interface LoginPresenter extends BasePresenter {
    void login();

    void openConfig();

    void handleBack();

    void onDemoLogin();
}
