/*
 * Base class for the app's Robolectric tests. Before each test it clears the app's static
 * singletons, the default EventBus and Glide, starts an ErpStandIn server on ERP_PORT and opens
 * the database. After each test it destroys every activity it launched and stops that server.
 * Screens are started through launch or follow, which record their controllers, and driven by
 * helpers that act and then run the paused main looper, because posted work runs only when the
 * looper is idled. waitUntil covers work done on server and worker threads.
 */
package com.welbelor.yunshang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.bumptech.glide.Glide;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;
import com.icegreen.greenmail.configuration.GreenMailConfiguration;
import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetup;
import com.welbelor.yunshang.bean.local.Address;
import com.welbelor.yunshang.config.PrefStore;
import com.welbelor.yunshang.constant.log.model.Engine;
import com.welbelor.yunshang.data.local.AddressManager;
import com.welbelor.yunshang.data.local.BillPreferences;
import com.welbelor.yunshang.data.local.LocalPreferences;
import com.welbelor.yunshang.data.local.ProductStore;
import com.welbelor.yunshang.data.local.UserStore;
import com.welbelor.yunshang.module.login.LoginActivity;
import com.welbelor.yunshang.module.main.MainActivity;
import com.welbelor.yunshang.module.scan.CaptureActivity;
import com.welbelor.yunshang.util.ImageUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import erpstub.ErpStandIn;

/**
 * Base of the app's tests: every test starts the ERP stand-in from its seed and the app with its
 * process-wide singletons cleared, as after a fresh start.
 */
public abstract class AppTestSupport {
    /** The stand-in listens where the demo login goes (demo.example:1111). */
    protected static final int ERP_PORT = 1111;

    /**
     * Created fresh in every setup. stopApp stops it even when teardown fails, so the next test
     * can bind the port again.
     */
    protected ErpStandIn erp;
    /**
     * Every activity started by launch, in launch order, so teardown can destroy those still
     * alive. close removes its entry.
     */
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @Before
    public void startServerAndApp() throws Exception {
        for (Class<?> type : new Class<?>[]{PrefStore.class, LocalPreferences.class, BillPreferences.class,
                AddressManager.class, UserStore.class, ProductStore.class, Engine.class}) {
            // Clears the private static field named instance in each class, so state built by one
            // test cannot leak into the next. A class without that field makes setup fail with
            // NoSuchFieldException.
            setStatic(type, "instance", null);
        }
        setStatic(ImageUtils.class, "baseUrl", null);
        // With the default bus cleared, the next EventBus.getDefault() builds a new bus.
        // Subscribers left registered by earlier activities therefore receive nothing.
        setStatic(EventBus.class, "defaultInstance", null);
        // Drops Glide's singleton, so the previous test's image requests and caches are gone.
        Glide.tearDown();
        // Started after the resets and before any screen, so a test's first request already finds
        // the server listening.
        erp = ErpStandIn.start(ERP_PORT);
        // A phone's screens are in touch mode: lists keep no selection that would scroll them.
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
        // The welcome screen opens the database; later screens expect it open.
        TSApplication.getInstance().initDatabase();
    }

    @After
    public void stopApp() {
        try {
            // Each launched screen is paused, stopped and destroyed in launch order, as leaving
            // the app would do.
            for (ActivityController<?> controller : controllers) {
                try {
                    controller.pause().stop().destroy();
                } catch (RuntimeException ignored) {
                    // already finished by the app
                }
            }
            // Runs callbacks posted during destroy before the server goes away.
            idle();
        } finally {
            erp.stop();
        }
    }

    /**
     * The mail host's stand-in: a GreenMail SMTPS server where the app's sender connects
     * (smtp.mailhost.example:465 reaches this machine through the JVM's hosts file).
     */
    protected static GreenMail startMailServer() {
        // Authentication is turned off, so the app's login is accepted whatever its credentials.
        // The caller owns the returned server and must stop it.
        GreenMail mail = new GreenMail(new ServerSetup(465, "127.0.0.1", ServerSetup.PROTOCOL_SMTPS))
                .withConfiguration(GreenMailConfiguration.aConfig().withDisabledAuthentication());
        mail.start();
        return mail;
    }

    private static void setStatic(Class<?> type, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        // Field.set takes a null target for a static field. setAccessible lets private fields be
        // written.
        field.set(null, value);
    }

    protected <T extends Activity> T launch(Class<T> type) {
        return launch(type, new Intent(TSApplication.getInstance(), type));
    }

    protected <T extends Activity> T launch(Class<T> type, Intent intent) {
        // setup() runs create, start and resume and makes the window visible, so the returned
        // activity is already on screen.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        controllers.add(controller);
        // Runs what the activity posted while starting, such as first loads handed to the looper.
        idle();
        return controller.get();
    }

    /** Destroys the activity as Android does when it reclaims a screen the user left. */
    protected void close(Activity activity) {
        for (ActivityController<?> controller : controllers) {
            // Compared by identity. An activity not started by launch is ignored without error.
            if (controller.get() == activity) {
                controller.pause().stop().destroy();
                // Returning right after the removal keeps the loop from touching the list it has
                // just changed.
                controllers.remove(controller);
                idle();
                return;
            }
        }
    }

    /** Starts the activity the given one started last, as Android would. */
    protected <T extends Activity> T follow(Activity from, Class<T> expected) {
        // Robolectric records startActivity intents instead of starting anything. A null result
        // means none was recorded.
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null) {
            fail("no activity started from " + from.getClass().getSimpleName());
        }
        // Compares class names, so a start of any other screen fails here before it is launched.
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return launch(expected, next);
    }

    protected static void idle() {
        // Runs every task due now on the main looper without moving its clock; delayed posts stay
        // queued.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs the main looper, a frame at a time, until the condition holds while server and worker
     * threads work. The clock here is the looper's, so the time limit counts rounds of real sleep.
     */
    protected static void waitUntil(String what, BooleanSupplier condition) {
        for (int round = 0; ; round++) {
            // Each round moves the looper clock by one 16 ms frame, running the posts and delays
            // that fall due, and then checks the condition.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            if (condition.getAsBoolean()) {
                return;
            }
            // The check fails at round 2001, after about 20 seconds of 10 ms sleeps plus the work
            // done between them.
            if (round > 2000) {
                fail("timed out waiting for " + what);
            }
            try {
                // Real sleep gives the server and worker threads time to post their results to the
                // main looper.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt ends the test as a failure instead of being swallowed.
                throw new AssertionError(e);
            }
        }
    }

    protected static void waitForToast(String text) {
        // Only the latest toast counts, so a matching toast followed by another one never
        // satisfies this wait.
        waitUntil("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Rows of a list, without its header and footer views. */
    protected static int rows(ListView list) {
        // For example, an adapter count of 32 with one header and one footer gives 30 rows.
        return list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    /** Waits until the screen's list holds that many rows and its refresh spinner is off. */
    protected static void waitForRows(Activity screen, int count) {
        ListView list = (ListView) screen.findViewById(R.id.dataLV);
        SwipeRefreshLayout refresh = (SwipeRefreshLayout) screen.findViewById(R.id.swiperefresh);
        // Both conditions must hold, so a list that already shows the rows but is still refreshing
        // is not taken as loaded.
        waitUntil(count + " rows", () -> rows(list) == count && !refresh.isRefreshing());
    }

    protected static Dialog latestDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A dialog that was already dismissed counts as none.
        if (dialog == null || !dialog.isShowing()) {
            fail("no dialog showing");
        }
        return dialog;
    }

    protected static void click(Dialog dialog, int id) {
        // The view must exist in the dialog. The looper is idled afterwards, so work the click
        // posted has run before the caller checks the result.
        dialog.findViewById(id).performClick();
        idle();
    }

    protected static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    /**
     * Sets the text without idling. Text watchers run at once, but anything they post waits for
     * the next idle or waitUntil.
     */
    protected static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    protected static void clickRow(ListView list, int position) {
        // The row view is built fresh from the adapter rather than taken from the screen. position
        // is an adapter position, so it counts headers.
        list.performItemClick(list.getAdapter().getView(position, null, list), position,
                list.getAdapter().getItemId(position));
        idle();
    }

    protected static String string(int id) {
        return TSApplication.getInstance().getString(id);
    }

    /** The camera screen the asker opened, with the camera allowed and previewing. */
    protected CaptureActivity openCamera(Activity asker) {
        // Granted before the camera screen starts, so its permission check passes without a
        // prompt.
        shadowOf(TSApplication.getInstance()).grantPermissions(Manifest.permission.CAMERA);
        return follow(asker, CaptureActivity.class);
    }

    /** Shows the camera a frame: a code of the given format and text, or nothing when text is null. */
    protected static void showCamera(CaptureActivity capture, BarcodeFormat format, String text) throws Exception {
        // Reads the capture screen's private field camera; its preview size sets the frame
        // dimensions.
        Camera camera = ReflectionHelpers.getField(capture, "camera");
        Camera.Size size = camera.getParameters().getPreviewSize();
        // A preview frame is NV21: a width×height plane of brightness bytes followed by half as
        // many bytes of colour. A 640×480 preview therefore gives 460800 bytes.
        byte[] frame = new byte[size.width * size.height * 3 / 2];
        // A brightness of 0xFF is white. When text is null the frame stays blank and holds no
        // code.
        java.util.Arrays.fill(frame, (byte) 0xFF);
        if (text != null) {
            // The code is drawn over the whole preview size, one frame pixel per matrix entry.
            BitMatrix code = new MultiFormatWriter().encode(text, format, size.width, size.height);
            for (int y = 0; y < size.height; y++) {
                for (int x = 0; x < size.width; x++) {
                    if (code.get(x, y)) {
                        // Dark modules set only the brightness byte to 0, the plane a luminance
                        // decoder reads.
                        frame[y * size.width + x] = 0;
                    }
                }
            }
        }
        // Delivers the frame as the camera's preview callback, then idles to run what the callback
        // posted.
        shadowOf(camera).invokePreviewCallback(frame);
        idle();
    }

    /** Hands the camera screen's result back to the screen that asked, as Android does. */
    protected static void returnResult(Activity asker, CaptureActivity capture) {
        // The camera screen must already have called finish after reading the code.
        assertTrue(capture.isFinishing());
        // Passes the capture screen's own intent as the request, together with the result code and
        // data it set.
        shadowOf(asker).receiveResult(capture.getIntent(), shadowOf(capture).getResultCode(),
                shadowOf(capture).getResultIntent());
        idle();
    }

    /** Makes the only saved server address the stand-in's, selected, as the config screen does. */
    protected void selectServer(String card) {
        // Deleting first leaves exactly one address.
        TSApplication.getInstance().getDaoSession().getAddressDao().deleteAll();
        AddressManager.getInstance().insertAddress(new Address(null, "本机", "127.0.0.1",
                String.valueOf(ERP_PORT), card, true));
        // Reloads the selection after the insert, so the login uses the new address.
        AddressManager.getInstance().loadSelected();
    }

    /** Logs in from the login screen, as a user does, and returns the main screen. */
    protected MainActivity login(String user, String password) {
        // Every login here uses card 8888.
        selectServer("8888");
        LoginActivity login = launch(LoginActivity.class);
        type(login.getWindow().getDecorView(), R.id.userNameET, user);
        type(login.getWindow().getDecorView(), R.id.passwordET, password);
        click(login, R.id.loginTV);
        // The login screen finishes only after the server answers, so the looper is driven until
        // then. follow then starts the main screen it asked for.
        waitUntil("main screen", login::isFinishing);
        return follow(login, MainActivity.class);
    }
}
