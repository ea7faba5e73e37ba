/*
 * Home-screen presenter contract: logging out on request and reacting to taps on the function
 * grid.
 */
package com.welbelor.yunshang.module.main;

import android.view.View;
import android.widget.AdapterView;

import com.welbelor.yunshang.common.base.base.BasePresenter;

interface MainPresenter extends BasePresenter {
    void logout();

    void onItemClick(AdapterView<?> adapterView, View view, int position, long id);
}
