/*
 * Fragment that shows toast messages from text or from a string resource.
 */
package com.welbelor.yunshang.constant.base.fragment;

import android.content.Context;

import com.welbelor.yunshang.common.base.base.BaseFragment;
import com.welbelor.yunshang.util.ToastUtil;

public class MessageFragment extends BaseFragment {
    public void showMessage(String msg) {
        // getContext is null when the fragment is detached, so the message is dropped rather than
        // shown.
        Context context = getContext();
        if (context != null) {
            ToastUtil.show(context, msg);
        }
    }

    public void showMessageRes(int res) {
        Context context = getContext();
        if (context != null) {
            ToastUtil.show(context, res);
        }
    }
}
