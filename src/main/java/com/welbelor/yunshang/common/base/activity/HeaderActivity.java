/*
 * A base screen with a fixed header fragment and a content container. onCreate inflates the layout
 * and looks up the header fragment by id, and back presses go to the header's presenter first.
 * Content fragments are placed in the contentFragment container through FragmentUtils. onDestroy
 * runs a teardown only if onSaveInstanceState has not run: it removes every fragment in one
 * transaction, swaps in an empty layout and clears both references.
 */
package com.welbelor.yunshang.common.base.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.welbelor.yunshang.R;
import com.welbelor.yunshang.common.base.base.BaseActivity;
import com.welbelor.yunshang.common.base.base.BaseFragment;
import com.welbelor.yunshang.util.FragmentUtils;
import com.welbelor.yunshang.module.header.HeaderFragment;

import java.util.List;

public abstract  class HeaderActivity extends BaseActivity{
    /**
     * Looked up in onCreate rather than created here, so activity_header_content must declare a
     * HeaderFragment with id headerFragment.
     */
    protected HeaderFragment headerFragment;
    protected FragmentManager fragmentManager;
    
    
    /**
     * Passes the fragment to FragmentUtils.addFragment with the contentFragment container;
     * fragmentManager must already be set by onCreate.
     */
    protected void replaceFragment(BaseFragment fragment){
        FragmentUtils. addFragment(fragmentManager,fragment,R.id.contentFragment);
    }

    @Override
    public void onBackPressed() {
        // Default back handling, such as finishing, runs only when the header presenter returns
        // false.
        if (!headerFragment.presenter.interceptBack()){
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_header_content);
        fragmentManager=getSupportFragmentManager();
        headerFragment= (HeaderFragment) fragmentManager.findFragmentById(R.id.headerFragment);

    }

    /**
     * Set by onSaveInstanceState and never reset in this class, so once state is saved the
     * onDestroy teardown is skipped.
     */
    private boolean stateSaved = false;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(fragmentManager != null && stateSaved == false) {
            try {
                FragmentTransaction ft = fragmentManager.beginTransaction();
                if (ft != null) {
                    //移除所有Fragment
                    List<Fragment> fragments = fragmentManager.getFragments();
                    if (fragments != null && fragments.size() > 0) {
                        for (Fragment frag : fragments) {
                            ft.remove(frag);
                        }
                        // Allowing state loss keeps the commit from throwing during destruction.
                        ft.commitAllowingStateLoss(); //异步执行
                    }
                }
                setContentView(R.layout.view_null); //替换为空布局
                fragmentManager = null;
                headerFragment = null;
            } catch(Exception e) {
                // Any failure during teardown is printed and swallowed so onDestroy still
                // completes.
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        stateSaved = true;
    }
}
