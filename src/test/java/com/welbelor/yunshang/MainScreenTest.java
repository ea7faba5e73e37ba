/*
 * Checks the main screen reached after logging in. It covers the grid of three functions and the
 * intents they start, and the back dialog that either logs out or switches user. It also covers
 * the password change form and the About screen, both opened from the settings list. Each test
 * logs in first, and the logout and password tests log in again to show what was kept. Started
 * intents are read from the shadow activity's queue, so the open helper returns the next one
 * started.
 */
package com.welbelor.yunshang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.welbelor.yunshang.data.local.CredentialStore;
import com.welbelor.yunshang.module.about.AboutActivity;
import com.welbelor.yunshang.module.billing.BillingActivity;
import com.welbelor.yunshang.module.billlist.BillListActivity;
import com.welbelor.yunshang.module.login.LoginActivity;
import com.welbelor.yunshang.module.main.MainActivity;
import com.welbelor.yunshang.module.products.ProductsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Jobs 5, 6 and 7: the main screen, the password change and About. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest extends AppTestSupport {

    /**
     * Builds the cell's view from the adapter and performs the item click with the position as
     * both position and id. It then runs pending work so the started intent can be read.
     */
    private static Intent open(MainActivity main, int position) {
        GridView grid = (GridView) main.findViewById(R.id.functionGV);
        grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position);
        idle();
        return shadowOf(main).getNextStartedActivity();
    }

    /**
     * Opens the settings list from the header's right image. Row 0 is the password change and row
     * 1 is About.
     */
    private static ListView settings(MainActivity main) {
        click(main, R.id.rightButImageIV);
        return (ListView) latestDialog().findViewById(R.id.dataLV);
    }

    @Test
    public void theThreeFunctionsOpenTheirScreens() {
        MainActivity main = login("admin", "123");
        assertEquals(string(R.string.app_name), ((TextView) main.findViewById(R.id.titleTV)).getText());
        assertEquals(View.GONE, main.findViewById(R.id.backIB).getVisibility());
        assertEquals(3, ((GridView) main.findViewById(R.id.functionGV)).getAdapter().getCount());

        Intent products = open(main, 0);
        assertEquals(ProductsActivity.class.getName(), products.getComponent().getClassName());
        // Products opens with tag 7, and billing opens with bill type 14 and load-data false. The
        // defaults 0 and true passed to the getters make a missing extra fail.
        assertEquals(7, products.getIntExtra("OPEN_PRODUCTS_TAG", 0));
        assertEquals(BillListActivity.class.getName(), open(main, 1).getComponent().getClassName());
        Intent bill = open(main, 2);
        assertEquals(BillingActivity.class.getName(), bill.getComponent().getClassName());
        assertEquals(14, bill.getIntExtra("BILL_TYPE_INT", 0));
        assertFalse(bill.getBooleanExtra("BILL_LOAD_DATA_INT", true));
    }

    @Test
    public void backOffersToLogOutOrToSwitchUser() {
        MainActivity main = login("admin", "123");
        main.onBackPressed();
        Dialog dialog = latestDialog();
        assertEquals(string(R.string.logout_content), ((TextView) dialog.findViewById(R.id.contentTV)).getText());
        assertEquals(string(R.string.change_user), ((Button) dialog.findViewById(R.id.cancelBut)).getText());
        // Logging out finishes the screen and empties the stored user table but keeps the saved
        // user name. That is why the next login screen logs in by itself.
        click(dialog, R.id.sureBut);
        assertTrue(main.isFinishing());
        assertEquals(0, TSApplication.getInstance().getDaoSession().getUserDao().count());
        assertEquals("admin", CredentialStore.getUsername(main));

        // The saved account logs in by itself; typing it again would start a second login.
        LoginActivity again = launch(LoginActivity.class);
        waitUntil("automatic login", again::isFinishing);
        main = follow(again, MainActivity.class);
        main.onBackPressed();
        // Switch user, on the cancel button, clears the saved name and starts the login screen.
        click(latestDialog(), R.id.cancelBut);
        assertTrue(main.isFinishing());
        assertEquals("", CredentialStore.getUsername(main));
        assertEquals(LoginActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void thePasswordChangeChecksItsFieldsAndTheNewPasswordLogsIn() {
        MainActivity main = login("admin", "123");
        clickRow(settings(main), 0);
        Dialog dialog = latestDialog();
        View form = dialog.getWindow().getDecorView();

        // Each row holds the old password, the new one, the new one again and the expected toast.
        // The rows run in order on the same open dialog, each typing over all three fields, and
        // the dialog must stay open after every refusal. The last row shows that a new password
        // equal to the old one is refused.
        String[][] refusals = {
                {"12", "", "", string(R.string.wrong_old_password)},
                {"123", "", "", string(R.string.enter_new_password)},
                {"123", "abc", "", string(R.string.enter_new_password_again)},
                {"123", "abc", "abd", string(R.string.enter_new_password_diff)},
                {"123", "123", "123", string(R.string.new_old_password_diff)},
        };
        for (String[] refusal : refusals) {
            type(form, R.id.oldPassword, refusal[0]);
            type(form, R.id.nowPassword, refusal[1]);
            type(form, R.id.nowPasswordAgain, refusal[2]);
            click(dialog, R.id.updateBut);
            assertEquals(refusal[3], ShadowToast.getTextOfLatestToast());
            assertTrue(dialog.isShowing());
        }

        // The old field still holds 123 from the last row, so only the new fields are typed for
        // the change that succeeds.
        type(form, R.id.nowPassword, "abc");
        type(form, R.id.nowPasswordAgain, "abc");
        click(dialog, R.id.updateBut);
        waitUntil("password changed", () -> !dialog.isShowing());

        // Switch user logs out without keeping credentials, so the next login types the new
        // password.
        main.onBackPressed();
        click(latestDialog(), R.id.cancelBut);
        MainActivity again = login("admin", "abc");
        clickRow(settings(again), 0);
        Dialog next = latestDialog();
        // The old-password check is case-sensitive: ABC is refused after the change to abc.
        type(next.getWindow().getDecorView(), R.id.oldPassword, "ABC");
        type(next.getWindow().getDecorView(), R.id.nowPassword, "xyz");
        type(next.getWindow().getDecorView(), R.id.nowPasswordAgain, "xyz");
        click(next, R.id.updateBut);
        assertEquals(string(R.string.wrong_old_password), ShadowToast.getTextOfLatestToast());
        assertTrue(next.isShowing());
    }

    @Test
    public void aboutShowsItsTitleAndVersionAndAsksBeforeQuittingTheAccount() {
        MainActivity main = login("admin", "123");
        clickRow(settings(main), 1);
        AboutActivity about = follow(main, AboutActivity.class);

        assertEquals(string(R.string.about_us), ((TextView) about.findViewById(R.id.titleTV)).getText());
        // The version appears as the field's hint, not its text.
        assertEquals("2.0.2", ((TextView) about.findViewById(R.id.appVersion)).getHint());
        // deleteBut asks first and shows the quit_account confirmation.
        click(about, R.id.deleteBut);
        assertEquals(string(R.string.quit_account),
                ((TextView) latestDialog().findViewById(R.id.contentTV)).getText());
    }
}
