/*
 * Gives every fragment one shared way to reach its host activity instead of calling getActivity
 * directly.
 */
package com.welbelor.yunshang.common.base.base;

import android.app.Activity;
import android.support.v4.app.Fragment;

/**
 * Base of the app's fragments.
 */
public class BaseFragment extends Fragment {

    /**
     * The activity this fragment is attached to, or null when it is detached.
     */
    public Activity getHostActivity() {
        return getActivity();
    }
}
