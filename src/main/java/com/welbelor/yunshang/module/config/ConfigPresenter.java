/*
 * Actions the configuration fragment calls on its presenter: reload, add, edit, scan and long
 * press, on top of list handling.
 */
package com.welbelor.yunshang.module.config;

import android.view.View;
import android.widget.AdapterView;

import com.welbelor.yunshang.constant.base.presenter.ListPresenter;

interface ConfigPresenter extends ListPresenter {

    void refresh();
    void addAddress();

    void editAddress();

    boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id);

    void scanAddress();
}
