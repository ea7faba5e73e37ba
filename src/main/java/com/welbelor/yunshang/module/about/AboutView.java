/*
 * The About view contract: message display plus a version setter.
 */
package com.welbelor.yunshang.module.about;

import com.welbelor.yunshang.common.base.base.BasePresenter;
import com.welbelor.yunshang.constant.base.contract.MessageView;

/**
 * 关于我们View
 */
interface AboutView extends MessageView<BasePresenter> {
    void setVersion(String version);
}
