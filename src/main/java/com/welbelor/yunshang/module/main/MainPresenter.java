package com.welbelor.yunshang.module.main;

import com.welbelor.yunshang.bean.main.FunctionBean;
import com.welbelor.yunshang.constant.base.contract.MessageView;

import java.util.ArrayList;

interface MainPresenter extends MessageView<MainView> {
    void showLoading();

    void hideLoading();

    void showFunctions(ArrayList<FunctionBean> functions);
}
