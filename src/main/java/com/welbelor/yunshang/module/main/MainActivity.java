/*
 * Hosts the home screen by placing a MainFragment and wiring it, the inherited header fragment and
 * a HomeHelper into MainPresenterImpl.
 */
package com.welbelor.yunshang.module.main;

import android.os.Bundle;

import com.welbelor.yunshang.common.base.activity.HeaderActivity;
import com.welbelor.yunshang.config.HomeHelper;

/**
 * 主页
 */

public class MainActivity extends HeaderActivity {
    private MainPresenterImpl presenter;

    /**
     * Skips super, so back never finishes the activity directly; the presenter's confirm dialog
     * decides.
     */
    @Override
    public void onBackPressed() {
        if (presenter != null) {
            presenter.interceptBack();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        MainFragment mainFragment = MainFragment.newInstance();
        replaceFragment(mainFragment);
        presenter = new MainPresenterImpl(mainFragment, headerFragment
                , HomeHelper.create());
    }
}
