/*
 * Adds a fragment to a container view in one committed transaction, after rejecting a null manager
 * or fragment.
 */
package com.welbelor.yunshang.util;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.google.gson.internal.$Gson$Preconditions;

public class FragmentUtils {

    public static void addFragment(FragmentManager fragmentManager, Fragment fragment, int frameId) {
        // Gson's internal precondition check throws NullPointerException for a null argument.
        $Gson$Preconditions.checkNotNull(fragmentManager);
        $Gson$Preconditions.checkNotNull(fragment);
        FragmentTransaction trans = fragmentManager.beginTransaction();
        trans.add(frameId, fragment);
        // commit is asynchronous: the fragment is attached when the manager runs its pending
        // transactions. It throws if the host state has already been saved.
        trans.commit();
    }
}
