package com.welbelor.yunshang.util;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.google.gson.internal.$Gson$Preconditions;

public class FragmentUtils {

    public static void addFragment(FragmentManager transaction, Fragment fragment, int frameId) {
        $Gson$Preconditions.checkNotNull(transaction);
        $Gson$Preconditions.checkNotNull(fragment);
        FragmentTransaction trans = transaction.beginTransaction();
        trans.add(frameId, fragment);
        trans.commit();
    }
}
