/*
 * Keeps a suspended flag on a single static instance. The static suspend and resume calls do
 * nothing while no instance exists. Only suspending notifies the callback.
 */
package com.welbelor.yunshang.lifecycle;

import java.util.concurrent.atomic.AtomicBoolean;

public class SuspendController {
    private static SuspendController instance;
    private AtomicBoolean suspended;
    /**
     * volatile makes a callback set on one thread visible to the thread that suspends.
     */
    private volatile SuspendCallback callback;

    public static void suspend() {
        if (instance != null) {
            instance.setSuspended(true);
        }
    }

    public static void resume() {
        if (instance != null) {
            instance.setSuspended(false);
        }
    }

    private void setSuspended(boolean suspended) {
        this.suspended.set(suspended);
        if (suspended && callback != null) {
            callback.onSuspend();
        }
    }
}
