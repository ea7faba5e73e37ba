/*
 * Bill list actions: search reloads from the first page for a bill number; the rest handle the
 * date pickers and long presses on rows.
 */
package com.welbelor.yunshang.module.billlist;

import android.view.View;
import android.widget.AdapterView;

import com.welbelor.yunshang.constant.base.presenter.LoadMorePresenter;

interface BillListPresenter extends LoadMorePresenter {
    void search(String billNumber);

    void onStartDateClick();

    boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id);

    void onEndDateClick();
}
