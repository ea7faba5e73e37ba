/*
 * The contract a header presenter drives: the title, the right slot as text or an image, hiding
 * back, and access to the host activity and context.
 */
package com.welbelor.yunshang.module.header;

import android.app.Activity;
import android.content.Context;

import com.welbelor.yunshang.common.base.base.BaseView;

public interface HeaderView extends BaseView<HeaderClickPresenter> {
    void setTitleRes(int id);

    void setTitle(String title);

    void setRightText(int id);

    void setRightImage(int resId);

    // 隐藏返回按钮
    void hideBack();

    Activity getHostActivity();

    Context getContext();
}
