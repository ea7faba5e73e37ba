/*
 * Exercises the login screen from an empty form through to the main screen. It covers input checks
 * that stop before any request, server and app refusals shown as toasts, cancelling a running
 * request with back, and the demo account picker. A successful login stores the user and the typed
 * credentials, and the next launch of the login screen uses them to log in without input. Failed
 * and demo logins leave the stored user name empty.
 */
package com.welbelor.yunshang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ListView;

import com.welbelor.yunshang.data.local.CredentialStore;
import com.welbelor.yunshang.data.local.UserStore;
import com.welbelor.yunshang.module.config.ConfigActivity;
import com.welbelor.yunshang.module.login.LoginActivity;
import com.welbelor.yunshang.module.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Jobs 3 and 4: login and demo login. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest extends AppTestSupport {

    /**
     * Selects a server with the given card before launching, so the card decides which reply comes
     * back. It returns the activity so callers can check its toast, loading state or finish.
     */
    private LoginActivity loginAs(String card, String user, String password) {
        selectServer(card);
        LoginActivity login = launch(LoginActivity.class);
        type(login.getWindow().getDecorView(), R.id.userNameET, user);
        type(login.getWindow().getDecorView(), R.id.passwordET, password);
        click(login, R.id.loginTV);
        return login;
    }

    /**
     * True while the loading overlay is visible, meaning a request is in flight.
     */
    private static boolean loading(LoginActivity login) {
        return login.findViewById(R.id.loadingRL).getVisibility() == View.VISIBLE;
    }

    @Test
    public void goodCredentialsOpenTheMainScreenAndLogInByThemselvesNextTime() {
        MainActivity main = login("admin", "123");
        assertEquals("YS_MAIN", UserStore.getInstance().getUser().getAccDB());
        assertEquals("admin", CredentialStore.getUsername(main));
        assertEquals("123", CredentialStore.getPassword(main));

        // Launched with nothing typed, so finishing by itself shows the stored credentials were
        // used.
        LoginActivity again = launch(LoginActivity.class);
        waitUntil("automatic login", again::isFinishing);
        follow(again, MainActivity.class);
    }

    @Test
    public void anEmptyServerOrUserNameIsRefusedBeforeAnyRequest() {
        // No server is selected yet, so the server check runs before the user-name check. Once a
        // server is selected, the name check fails next. The overlay never appears in either case.
        LoginActivity login = launch(LoginActivity.class);
        click(login, R.id.loginTV);
        assertEquals(string(R.string.config_server_address_first), ShadowToast.getTextOfLatestToast());
        assertFalse(loading(login));

        selectServer("8888");
        click(login, R.id.loginTV);
        assertEquals(string(R.string.enter_user_name), ShadowToast.getTextOfLatestToast());
        assertFalse(loading(login));

        click(login, R.id.configLL);
        assertEquals(ConfigActivity.class.getName(),
                shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * The card chooses the failure. A wrong password and an unknown card come back as server
     * messages shown as received. A failed database fetch and a version mismatch use the app's own
     * strings, the mismatch formatted with both versions.
     */
    @Test
    public void theServersAndTheAppsRefusalsAreShown() {
        LoginActivity login = loginAs("8888", "admin", "bad");
        waitForToast("密码错误");
        assertFalse(loading(login));
        assertFalse(login.isFinishing());

        loginAs("1234", "admin", "123");
        waitForToast("通行证不存在");

        loginAs("9999", "admin", "123");
        waitForToast(string(R.string.login_get_db_failed));

        login = loginAs("7777", "admin", "123");
        waitForToast(String.format(string(R.string.diff_version), "1.0", "2.0"));
        assertFalse(login.isFinishing());
        // A refused login saves no user name.
        assertEquals("", CredentialStore.getUsername(login));
    }

    @Test
    public void backCancelsARunningLogin() throws Exception {
        LoginActivity login;
        // The stand-in answers one request at a time under its own lock: holding it keeps the
        // account list request in flight while back is pressed.
        synchronized (erp) {
            login = loginAs("8888", "admin", "123");
            assertTrue(loading(login));
            // The half-second waits let the request reach the server before back is pressed, and
            // let the reply arrive once the lock is released.
            Thread.sleep(500);
            login.onBackPressed();
            idle();
            assertFalse(loading(login));
        }
        // The reply arrives now and is dropped.
        Thread.sleep(500);
        idle();
        // The late reply must not finish the screen, start another screen or store a user.
        assertFalse(login.isFinishing());
        assertNull(shadowOf(login).getNextStartedActivity());
        assertNull(UserStore.getInstance().getUser());

        // With nothing running, back now closes the screen.
        login.onBackPressed();
        assertTrue(login.isFinishing());
    }

    @Test
    public void aDemoAccountLogsInOnTheDemoServer() {
        LoginActivity login = launch(LoginActivity.class);
        click(login, R.id.demoLL);
        ListView users = (ListView) latestDialog().findViewById(R.id.dataLV);
        // The demo dialog lists five accounts. Row 1 is chosen, and its user code and database are
        // checked after the login.
        assertEquals(5, users.getAdapter().getCount());
        clickRow(users, 1);

        waitUntil("demo login", login::isFinishing);
        follow(login, MainActivity.class);
        assertEquals("13333333333", UserStore.getInstance().getUser().getUserCode());
        assertEquals("YS_DEMO", UserStore.getInstance().getUser().getAccDB());
        assertEquals("", CredentialStore.getUsername(login));
    }
}
