/*
 * The view contract for a screen that shows one image given its URL.
 */
package com.welbelor.yunshang.module.image;

import com.welbelor.yunshang.common.base.base.BasePresenter;
import com.welbelor.yunshang.constant.base.contract.MessageView;

interface ImageDisplay extends MessageView<BasePresenter> {
    void loadImage(String url);
}
