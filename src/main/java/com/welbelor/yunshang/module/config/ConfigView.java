/*
 * Contract the configuration presenter uses to drive its list fragment, adding a version label
 * setter.
 */
package com.welbelor.yunshang.module.config;

import com.welbelor.yunshang.bean.local.Address;
import com.welbelor.yunshang.constant.base.contract.ListViewContract;

import java.util.ArrayList;

interface ConfigView extends ListViewContract<ArrayList<Address>, ConfigPresenter> {

    void setVersion(String version);
}
