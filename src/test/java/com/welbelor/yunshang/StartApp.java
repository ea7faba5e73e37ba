/*
 * Starts the mail server and launches WelcomeActivity, then advances the main looper until the
 * privacy dialog shows or the activity finishes. It draws the window and any showing dialog into
 * one bitmap and saves it as target/screenshots/start.png. NATIVE graphics mode lets the views
 * draw real pixels, and the mail server is stopped in finally even when a step fails.
 */
package com.welbelor.yunshang;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.icegreen.greenmail.util.GreenMail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The start command (see README): starts the ERP and mail stand-ins, launches the app's launcher
 * activity in Robolectric, lets the splash run out and saves a screenshot of the screen reached.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@org.robolectric.annotation.ConscryptMode(org.robolectric.annotation.ConscryptMode.Mode.OFF)
public class StartApp extends AppTestSupport {

    @Test
    public void start() throws Exception {
        GreenMail mail = startMailServer();
        try {
            Activity welcome = launch(WelcomeActivity.class);
            // At most 40 steps of 50 ms, about 2 s of looper time; it stops early once a dialog
            // exists or the launcher has moved on.
            for (int i = 0; i < 40 && ShadowDialog.getLatestDialog() == null && !welcome.isFinishing(); i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                Thread.sleep(5);
            }
            View screen = welcome.getWindow().getDecorView();
            // The bitmap takes the decor view's laid-out size.
            Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(shot);
            screen.draw(canvas);
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                View window = dialog.getWindow().getDecorView();
                // Centres the dialog's window on the screen: a 280-px-wide dialog on a 320-px
                // screen is shifted right by 20 px.
                canvas.translate((screen.getWidth() - window.getWidth()) / 2f, (screen.getHeight() - window.getHeight()) / 2f);
                window.draw(canvas);
            }
            File file = new File("target/screenshots/start.png");
            // Creates target/screenshots when it is missing, since opening the file needs the
            // folder.
            file.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(file)) {
                shot.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            // A finishing launcher means no dialog was shown and login was started.
            System.out.println("App started (" + (welcome.isFinishing() ? "went on to login" : "privacy dialog")
                    + "); screenshot: " + file.getAbsolutePath());
        } finally {
            mail.stop();
        }
    }
}
