/*
 * What the login presenter needs from its screen: control and state of loading, the typed
 * credentials, a way to fill them in, and the host activity and context.
 */
package com.welbelor.yunshang.module.login;

import android.app.Activity;
import android.content.Context;

import com.welbelor.yunshang.common.base.base.BaseView;

interface LoginView extends BaseView<LoginPresenter> {
    void showLoading();

    void hideLoading();

    boolean isLoading();

    String getUserName();

    String getPassword();

    Activity getHostActivity();

    Context getContext();

    void fillAccount(String username, String password);
}
