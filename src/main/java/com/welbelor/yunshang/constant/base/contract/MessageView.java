/*
 * View that can show short messages from text or a string resource id.
 */
package com.welbelor.yunshang.constant.base.contract;

import com.welbelor.yunshang.common.base.base.BaseView;

public interface MessageView<T> extends BaseView<T> {
    void showMessage(String message);

    void showMessageRes(int id);
}
