/*
 * Splash screen that opens the database on a background thread, stays visible for at least one
 * second, and then either shows the privacy dialog or moves on to LoginActivity. The worker thread
 * posts message 0 to a main-thread handler after the remaining delay. onPause holds that message
 * back and onResume resends it, so navigation does not happen while the screen is hidden.
 * onDestroy nulls the handler, and the worker checks for that before posting.
 */
package com.welbelor.yunshang;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.welbelor.yunshang.constant.dialog.PrivacyDialog;
import com.welbelor.yunshang.config.PrefStore;
import com.welbelor.yunshang.constant.log.Logger;
import com.welbelor.yunshang.lifecycle.SuspendController;
import com.welbelor.yunshang.module.login.LoginActivity;

public class WelcomeActivity extends Activity {
    /**
     * The handler is built on the main thread when the activity is constructed, so handleMessage
     * runs on the UI thread even though the message comes from the worker.
     */
    private Handler handler =new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 0) {
                // A privacy tag of 0 shows the dialog; any other value goes straight to login.
                if (PrefStore.getInstance(WelcomeActivity.this).getPrivacyPolicyTag() == 0)
                    new PrivacyDialog.Builder(WelcomeActivity.this).build().show();
                else
                    navigateToLogin();
                // suspend runs in both branches and pairs with the resume call in onCreate.
                SuspendController.suspend();
            }
            return false;
        }

    });

    /**
     * Set in onPause when message 0 was still queued; onResume consumes it.
     */
    private boolean navigationPending;

    public void navigateToLogin() {
        startActivity(new Intent(WelcomeActivity.this, LoginActivity.class));
        // finish removes the splash, so going back from login does not return here.
        finish();
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        SuspendController.resume();
        new Thread(new Runnable() {
            @Override
            public void run() {
                long time = System.currentTimeMillis();
                TSApplication.getInstance().initDatabase();
                time = System.currentTimeMillis() - time;
                // Keep the welcome screen visible for at least one second
                long delayMillis = 0;
                if (time < 1000) {
                    // Example: a 300 ms open gives delayMillis 700, while an open of 1000 ms or
                    // more posts at once.
                    delayMillis = 1000 - time;
                }
                Logger.error("delayMillis", "delayMillis=" + delayMillis);
                // The handler is nulled in onDestroy, so if the screen is gone by the time the
                // database opens, nothing is posted.
                if (handler != null)
                    handler.sendEmptyMessageDelayed(0, delayMillis);
            }
        }).start();
    }

    @Override
    protected void onDestroy() {
        setContentView(R.layout.view_null);
        handler = null;
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Drops the pending navigation message while the screen is paused; onResume sends it again.
        navigationPending = handler.hasMessages(0);
        handler.removeMessages(0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (navigationPending) {
            navigationPending = false;
            handler.sendEmptyMessage(0);
        }
    }

}
