/*
 * Defines the calls a presenter makes to show or hide loading and to display function entries.
 */
package com.welbelor.yunshang.module.main;

import com.welbelor.yunshang.bean.main.FunctionBean;
import com.welbelor.yunshang.constant.base.contract.MessageView;

import java.util.ArrayList;

interface MainView extends MessageView<MainPresenter> {
    void showLoading();

    void hideLoading();

    /**
     * Takes the whole list of entries to display in one call.
     */
    void showFunctions(ArrayList<FunctionBean> functions);
}
