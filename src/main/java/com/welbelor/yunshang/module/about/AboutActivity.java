/*
 * Shows the About screen by placing AboutFragment under the shared header. The presenter is linked
 * to both views when it is created.
 */
package com.welbelor.yunshang.module.about;

import android.os.Bundle;

import com.welbelor.yunshang.common.base.activity.HeaderActivity;

/**
 * 关于我们Activity
 */
public class AboutActivity extends HeaderActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AboutFragment fragment = AboutFragment.newInstance();
        replaceFragment(fragment);
        // The presenter registers itself with both views in its constructor, so the activity does
        // not keep a reference to it.
        new AboutPresenter(fragment, headerFragment);
    }
}
