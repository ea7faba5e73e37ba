/*
 * Shows one image under a header. On each launch or new intent it reads a title and an image URL
 * from the extras, puts a fresh ImageFragment in the content area, and binds that fragment to the
 * header through an ImageHeaderPresenter.
 */
package com.welbelor.yunshang.module.image;

import android.content.Intent;
import android.os.Bundle;

import com.welbelor.yunshang.common.base.activity.HeaderActivity;
import com.welbelor.yunshang.constant.ScreenInfo;

public class ImageActivity extends HeaderActivity {
    /**
     * With no intent, both values keep the ScreenInfo.emptyText default. With an intent, a
     * missing extra gives null.
     */
    private void parseIntent(Intent intent) {
        String title = ScreenInfo.emptyText;
        String url = ScreenInfo.emptyText;

        if (intent != null) {
            title = intent.getStringExtra("IMAGE_TITLE");
            url = intent.getStringExtra("IMAGE_URL");
        }

        // A new fragment and presenter are made on every call, so onNewIntent replaces the
        // previous image screen instead of updating it.
        ImageFragment imageFragment = ImageFragment.newInstance();
        replaceFragment(imageFragment);
        new ImageHeaderPresenter(imageFragment, headerFragment, title, url);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parseIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        parseIntent(intent);
    }
}
