/*
 * Tests the launcher's splash and its first-run privacy dialog with Robolectric, stepping the main
 * looper by hand. startApp returns once a dialog exists or an activity was started, and it checks
 * that at least a second of looper time passed first. The consent choice is kept in PrefStore's
 * privacy tag, which decides whether a later start shows the dialog again or goes straight to
 * LoginActivity.
 */
package com.welbelor.yunshang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.welbelor.yunshang.config.PrefStore;
import com.welbelor.yunshang.module.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

/** Job 1: the launcher screen. */
@RunWith(RobolectricTestRunner.class)
public class WelcomeTest extends AppTestSupport {

    /** Starts the launcher and lets its splash run out; returns it with what it shows then. */
    private WelcomeActivity startApp() {
        // Clears the dialog recorded by an earlier start, so the loop waits for this launch's own
        // dialog.
        ShadowDialog.reset();
        WelcomeActivity welcome = launch(WelcomeActivity.class);
        long splash = 0;
        // Peeking leaves the started intent queued for the tests' getNextStartedActivity; each
        // round adds 50 ms of looper time.
        while (ShadowDialog.getLatestDialog() == null && shadowOf(welcome).peekNextStartedActivity() == null) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            splash += 50;
            sleepBriefly();
        }
        // At least 20 rounds must pass: 20 × 50 ms = 1000 ms.
        assertTrue("splash shown for " + splash + " ms", splash >= 1000);
        return welcome;
    }

    private static void sleepBriefly() {
        try {
            Thread.sleep(5);
        } catch (InterruptedException e) {
            // An interrupt fails the test instead of being swallowed.
            throw new AssertionError(e);
        }
    }

    @Test
    public void firstRunAsksForPrivacyConsentAndAgreeingOpensLoginFromThenOn() {
        WelcomeActivity welcome = startApp();
        Dialog privacy = latestDialog();
        click(privacy, R.id.agree);

        assertFalse(privacy.isShowing());
        assertTrue(welcome.isFinishing());
        // Agreeing stores tag 1, which the second start below reads.
        assertEquals(1, PrefStore.getInstance(welcome).getPrivacyPolicyTag());
        Intent login = shadowOf(welcome).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());

        WelcomeActivity again = startApp();
        // With the tag stored, the second launch shows no dialog and finishes on its way to login.
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(again.isFinishing());
    }

    @Test
    public void decliningClosesTheAppAndReadingOpensThePolicyInABrowser() {
        WelcomeActivity welcome = startApp();
        Dialog privacy = latestDialog();
        click(privacy, R.id.read);
        Intent browser = shadowOf(welcome).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(string(R.string.yszc), browser.getDataString());
        // Reading opens the policy without closing the dialog.
        assertTrue(privacy.isShowing());

        click(privacy, R.id.notUse);
        assertTrue(welcome.isFinishing());
        assertNull(shadowOf(welcome).getNextStartedActivity());
        // Declining stores nothing, so the tag stays 0.
        assertEquals(0, PrefStore.getInstance(welcome).getPrivacyPolicyTag());
    }

    @Test
    public void leavingDuringTheSplashGoesOnWhenTheAppComesBack() {
        ShadowDialog.reset();
        ActivityController<WelcomeActivity> controller = Robolectric.buildActivity(WelcomeActivity.class).setup();
        Handler splash = ReflectionHelpers.getField(controller.get(), "handler");
        // The test waits for message 0 on the activity's handler, the pending splash timer, before
        // pausing.
        waitUntil("the splash's timer", () -> splash.hasMessages(0));

        // Pausing and resuming during the splash must still let it finish; one second of looper
        // time then brings up the dialog.
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        latestDialog(); // the first run's privacy dialog
    }
}
