package com.welbelor.yunshang.common.base.base;

import android.support.v4.app.FragmentActivity;

/**
 * Base of the app's screens; a support FragmentActivity so the screens can hold support fragments.
 */
public abstract class BaseActivity extends FragmentActivity {
}
