/*
 * Drives the billing screen through a new order for admin. It covers choosing products in
 * ProductsActivity, totals, row comments and edits, delete mode, camera scanning, saving, and the
 * draft that survives leaving the screen. order launches BillingActivity over the main screen with
 * type 14, id 0 and a flag for loading a stored draft. The bill's number, date and comment sit in
 * the BillingFragment footer, and its lines are in detailLV. Picker results are handed back by
 * hand, and the picker's chosen products are read from its presenter's productMap by reflection.
 */
package com.welbelor.yunshang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.welbelor.yunshang.bean.billing.detail.BillingProductBean;
import com.welbelor.yunshang.bean.billing.view.BillingIndexBean;
import com.welbelor.yunshang.data.local.BillPreferences;
import com.welbelor.yunshang.module.billing.BillingActivity;
import com.welbelor.yunshang.module.billing.BillingFragment;
import com.welbelor.yunshang.module.billlist.BillListActivity;
import com.welbelor.yunshang.module.main.MainActivity;
import com.welbelor.yunshang.module.products.ProductsActivity;
import com.welbelor.yunshang.module.scan.CaptureActivity;
import com.welbelor.yunshang.util.DateUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.Map;

/** Job 10: a new order, its products, its draft and saving it. */
@RunWith(RobolectricTestRunner.class)
public class BillingTest extends AppTestSupport {

    /**
     * The billing screen under test; it is replaced when a later step reopens the screen.
     */
    private BillingActivity billing;

    private BillingActivity newOrder() {
        return order(false);
    }

    private BillingActivity order(boolean draft) {
        MainActivity main = login("admin", "123");
        // BILL_ID_INT 0 starts a new bill, and BILL_LOAD_DATA_INT true loads a stored draft.
        billing = launch(BillingActivity.class, new Intent(main, BillingActivity.class)
                .putExtra("BILL_TYPE_INT", 14).putExtra("BILL_ID_INT", 0).putExtra("BILL_LOAD_DATA_INT", draft));
        return billing;
    }

    private View footer() {
        // The footer belongs to the fragment in the contentFragment container, not to the
        // activity's own views.
        return ((BillingFragment) ((FragmentActivity) billing).getSupportFragmentManager()
                .findFragmentById(R.id.contentFragment)).getFooterView();
    }

    private String footerText(int id) {
        return ((TextView) footer().findViewById(id)).getText().toString();
    }

    private ListView lines() {
        return (ListView) billing.findViewById(R.id.detailLV);
    }

    private BillingProductBean line(int position) {
        // Positions skip the list's headers, so line(0) is the first product line.
        return (BillingProductBean) lines().getAdapter().getItem(position + lines().getHeaderViewsCount());
    }

    private View lineView(int position) {
        // getView with no recycled view builds a fresh row bound to that line. Text typed into the
        // row reaches the line's bean.
        return lines().getAdapter().getView(position + lines().getHeaderViewsCount(), null, lines());
    }

    private String text(int id) {
        return ((TextView) billing.findViewById(id)).getText().toString();
    }

    /** The product picker the billing screen opened, with its first page loaded. */
    private ProductsActivity picker(int rows) {
        ProductsActivity picker = follow(billing, ProductsActivity.class);
        // The picker is usable once its first page, of the given size, has loaded.
        waitForRows(picker, rows);
        return picker;
    }

    private static View pickerRow(ProductsActivity picker, int position) {
        ListView list = (ListView) picker.findViewById(R.id.dataLV);
        // Picker positions are used as adapter positions; no header offset is applied here.
        return list.getAdapter().getView(position, null, list);
    }

    private static BillingProductBean pickerItem(ProductsActivity picker, int position) {
        return (BillingProductBean) ((ListView) picker.findViewById(R.id.dataLV)).getAdapter().getItem(position);
    }

    private static Map<String, BillingProductBean> chosen(ProductsActivity picker) {
        // Reads the private presenter field and its productMap, which holds the chosen products.
        // The map's size is the number of different products picked.
        return ReflectionHelpers.getField(ReflectionHelpers.getField(picker, "presenter"), "productMap");
    }

    /** Confirms the picker's choice and hands its result to the billing screen. */
    private void confirm(Activity picker, int expectedLines) {
        returnChoice(picker);
        // Waits for the billing list to show the expected number of lines, with headers and
        // footers excluded.
        waitUntil(expectedLines + " lines", () -> rows(lines()) == expectedLines);
    }

    private void returnChoice(Activity picker) {
        // The picker must finish itself on confirm before its result is collected.
        click(picker, R.id.sureBut);
        waitUntil("picker closes", picker::isFinishing);
        // Robolectric does not carry the picker's result back, so its intent, result code and data
        // are handed to the billing screen.
        shadowOf(billing).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(),
                shadowOf(picker).getResultIntent());
    }

    /** Picks 橙汁 ×2 with the + button and 苏打饼干 ×12 by typing, then confirms. */
    private void pickTwoProducts() {
        click(billing, R.id.addBut);
        ProductsActivity picker = picker(30);
        View orange = pickerRow(picker, 0);
        // Two + clicks on the first row give 橙汁 a quantity of 2.
        orange.findViewById(R.id.addBut).performClick();
        orange.findViewById(R.id.addBut).performClick();
        ((EditText) pickerRow(picker, 1).findViewById(R.id.quantityET)).setText("12");
        // The typed quantity may take effect later, so the wait is for both products to be in the
        // map.
        waitUntil("two chosen", () -> chosen(picker).size() == 2);
        // 苏打饼干's discount price, 7.50, is checked before confirming.
        assertEquals("7.50", pickerItem(picker, 1).getDiscountprice());
        confirm(picker, 2);
    }

    @Test
    public void aNewOrderPicksProductsTotalsThemAndSavesThenStartsAFreshBill() {
        newOrder();
        assertEquals(string(R.string.new_one), text(R.id.titleTV));
        // A new bill opens dated today, with a generated number that starts with M-SO and no
        // comment.
        assertEquals(DateUtils.getCurrentDate(), footerText(R.id.billDateTV));
        String number = footerText(R.id.billNumberET);
        assertTrue(number, number.startsWith("M-SO"));
        assertEquals("", footerText(R.id.commentET));
        ((EditText) footer().findViewById(R.id.commentET)).setText("急单");

        pickTwoProducts();
        // The Java literal holds a single backslash between the code and the size inside the
        // parentheses.
        assertEquals("橙汁(P0001\\500ml)", line(0).getTitle());
        assertEquals(2.0, line(0).getQuantity(), 0);
        assertEquals(12.0, line(1).getQuantity(), 0);
        // 14 is 2 + 12. The money total is shown as 100, without trailing zeros.
        assertEquals("14", text(R.id.totalQuantityTV));
        assertEquals("100", text(R.id.totalMoneyTV));
        // A row comment with the letters null in it reaches the server as typed.
        ((EditText) lineView(1).findViewById(R.id.commentET)).setText("annulled box");

        click(billing, R.id.draftSaveTV);
        waitForToast("保存成功");
        // Saving starts a new bill, with no lines and a number different from the saved one.
        waitUntil("a fresh bill", () -> rows(lines()) == 0 && !footerText(R.id.billNumberET).equals(number));
        // The bottom view is GONE on the fresh bill.
        assertEquals(View.GONE, billing.findViewById(R.id.bottom).getVisibility());
        assertEquals("", footerText(R.id.commentET));
        close(billing); // left before the order list opens, as a user does

        BillListActivity list = launch(BillListActivity.class);
        // The saved bill joins admin's four seeded bills.
        waitForRows(list, 5);
        // Row 0 must be the bill just saved. Its number, bill comment and row comment come back
        // from the server.
        clickRow((ListView) list.findViewById(R.id.dataLV), 0);
        billing = follow(list, BillingActivity.class);
        waitUntil("the saved lines", () -> rows(lines()) == 2);
        assertEquals(number, footerText(R.id.billNumberET));
        assertEquals("急单", footerText(R.id.commentET));
        assertEquals("annulled box", line(1).getComment());
    }

    @Test
    public void tieredPricesFollowTheQuantityFromTheFirstTiersStart() {
        newOrder();
        click(billing, R.id.addBut);
        ProductsActivity picker = picker(30);
        // Row 2 is 夹心饼干, the product with price tiers.
        View sandwich = pickerRow(picker, 2);
        BillingProductBean product = pickerItem(picker, 2);
        assertEquals("夹心饼干", product.getP_Name());
        assertEquals(View.VISIBLE, sandwich.findViewById(R.id.originalPrice1AllLL).getVisibility());
        sandwich.findViewById(R.id.originalPrice1AllLL).performClick();
        idle();
        // Its tier dialog lists five entries.
        assertEquals(5, ((ListView) latestDialog().findViewById(R.id.dataLV)).getAdapter().getCount());

        // + jumps from 0 straight to 5, the start of the first tier, and − drops back to 0 rather
        // than to 4.
        sandwich.findViewById(R.id.addBut).performClick();
        assertEquals(5.0, product.getQuantity(), 0);
        sandwich.findViewById(R.id.delBut).performClick();
        assertEquals(0.0, product.getQuantity(), 0);

        ((EditText) sandwich.findViewById(R.id.quantityET)).setText("3");
        // A typed 3, below the first tier, shows the toast 5盒起 and is raised to 5.
        waitForToast("5盒起");
        assertEquals(5.0, product.getQuantity(), 0);
        ((EditText) sandwich.findViewById(R.id.quantityET)).setText("12");
        // 12 falls in the 10–19 tier, whose price is 9.50.
        waitUntil("tier 10-19", () -> "9.50".equals(product.getDiscountprice()));

        // With products chosen, back asks first: cancel keeps the picker open, and sure lets it
        // finish.
        picker.onBackPressed();
        click(latestDialog(), R.id.cancelBut);
        assertFalse(picker.isFinishing());
        picker.onBackPressed();
        click(latestDialog(), R.id.sureBut);
        assertTrue(picker.isFinishing());
    }

    @Test
    public void aRowIsEditedAloneCommentedAndDeletedInDeleteMode() {
        newOrder();
        pickTwoProducts();

        ((EditText) lineView(0).findViewById(R.id.commentET)).setText("送货上门");
        // The comment typed into the row reaches the line's bean.
        waitUntil("comment kept", () -> "送货上门".equals(line(0).getComment()));

        // A click on the row content opens the picker to edit only that product, as a single row.
        lineView(1).findViewById(R.id.contentLL).performClick();
        idle();
        ProductsActivity editor = picker(1);
        assertEquals(string(R.string.edit_product_title), ((TextView) editor.findViewById(R.id.titleTV)).getText());
        ((EditText) pickerRow(editor, 0).findViewById(R.id.quantityET)).setText("0");
        // Quantity 0 removes the product once confirmed, leaving one line.
        waitUntil("quantity 0", () -> pickerItem(editor, 0).getQuantity() == 0);
        confirm(editor, 1);
        // The remaining line, 橙汁, keeps its comment after the other line goes.
        assertEquals("送货上门", line(0).getComment());

        // Picking both products again still gives two lines, so 橙汁 is not added twice.
        pickTwoProducts();
        // A long press on the title enters delete mode instead of opening the picker.
        lineView(0).findViewById(R.id.titleLL).performLongClick();
        idle();
        assertEquals(View.VISIBLE, billing.findViewById(R.id.deleteModeLL).getVisibility());
        assertTrue(line(0).isDeleteMode);
        assertNull(shadowOf(billing).getNextStartedActivity());
        click(billing, R.id.cancelBut);
        assertEquals(View.GONE, billing.findViewById(R.id.deleteModeLL).getVisibility());
        assertFalse(line(0).isDeleteMode);
        lineView(0).findViewById(R.id.titleLL).performLongClick();
        idle();
        // Select all followed by invert leaves nothing selected.
        click(billing, R.id.selectAllBut);
        click(billing, R.id.invertBut);
        assertFalse(line(0).isSelected || line(1).isSelected);
        lineView(1).findViewById(R.id.selectRL).performClick();
        // With one line selected, the confirm text carries the count 1.
        click(billing, R.id.deleteBut);
        Dialog confirm = latestDialog();
        assertEquals(String.format(string(R.string.delete_selected_content), 1),
                ((TextView) confirm.findViewById(R.id.contentTV)).getText());
        click(confirm, R.id.sureBut);
        // Only the selected 苏打饼干 line goes, and delete mode ends.
        waitUntil("one line left", () -> rows(lines()) == 1);
        assertEquals(View.GONE, billing.findViewById(R.id.deleteModeLL).getVisibility());
        assertEquals("橙汁", line(0).getP_Name());
    }

    @Test
    public void scanningAddsTheProductWhoseCodeTheCameraReads() throws Exception {
        newOrder();
        click(billing, R.id.scanBut);
        // The scan button opens the picker, which in turn asks for the camera.
        ProductsActivity picker = follow(billing, ProductsActivity.class);
        CaptureActivity capture = openCamera(picker);
        // An EAN-13 frame whose code belongs to 薯片 in the seed.
        showCamera(capture, BarcodeFormat.EAN_13, "6901234567939");
        returnResult(picker, capture);
        // The picker lists only the product matching the scanned code.
        waitForRows(picker, 1);
        pickerRow(picker, 0).findViewById(R.id.addBut).performClick();
        waitUntil("chosen", () -> chosen(picker).size() == 1);
        confirm(picker, 1);
        assertEquals("薯片", line(0).getP_Name());
        // One 薯片 totals 5.85.
        assertEquals("5.85", text(R.id.totalMoneyTV));
    }

    /** The screen is left while a list refresh waits on the main thread. */
    @Test
    public void leavingWhileTheListRefreshIsQueuedDropsIt() throws Exception {
        newOrder();
        click(billing, R.id.addBut);
        ProductsActivity picker = picker(30);
        pickerRow(picker, 0).findViewById(R.id.addBut).performClick();
        waitUntil("chosen", () -> chosen(picker).size() == 1);
        // returnChoice does not wait for the lines, so the refresh it triggers can still be
        // pending.
        returnChoice(picker);
        BillingIndexBean bill = ReflectionHelpers.getField(ReflectionHelpers.getField(billing, "presenter"), "billInfo");
        // Sleeping does not run the paused main looper. The loop waits up to about 10 seconds,
        // until the quantity reads 1 while the main looper holds queued work.
        for (int i = 0; i < 1000 && (bill.quantity != 1 || shadowOf(Looper.getMainLooper()).isIdle()); i++) {
            Thread.sleep(10);
        }
        assertFalse("refresh queued", shadowOf(Looper.getMainLooper()).isIdle());
        // Destroying and then idling runs the queued refresh against a destroyed screen. The test
        // passes when that raises nothing.
        close(billing);
        assertTrue(billing.isDestroyed());
    }

    @Test
    public void aDraftWithoutStoredLinesStillEndsLoading() {
        // The draft flag is set while nothing is stored.
        order(true);
        // The loading overlay must still be hidden, with zero lines.
        waitUntil("loading ends", () -> billing.findViewById(R.id.loadingRL).getVisibility() == View.GONE);
        assertEquals(0, rows(lines()));
    }

    @Test
    public void savingNeedsABillNumberAndProducts() {
        newOrder();
        click(billing, R.id.draftSaveTV);
        // An empty bill is refused with please_add_products.
        assertEquals(string(R.string.please_add_products), ShadowToast.getTextOfLatestToast());

        ((EditText) footer().findViewById(R.id.billNumberET)).setText("");
        // The field writes the cleared number to BillPreferences, and saving waits for that.
        waitUntil("number cleared", () -> BillPreferences.getInstance().getNumber().isEmpty());
        click(billing, R.id.draftSaveTV);
        // With no products and no number, the number message is shown, so the number is checked
        // first.
        assertEquals(string(R.string.bill_number_error_text), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aDraftLeftOpenIsOfferedAgainAndBackDiscardsIt() {
        newOrder();
        ((EditText) footer().findViewById(R.id.commentET)).setText("草稿");
        footer().findViewById(R.id.billDateLL).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months start at 0, so month 0 is January. The footer shows the date as
        // year-month-day.
        picker.updateDate(2026, 0, 5);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("2026-01-05", footerText(R.id.billDateTV));
        pickTwoProducts();
        String number = footerText(R.id.billNumberET);
        // The screen is left without saving, so its lines, number, comment and date stay stored as
        // a draft.
        close(billing);

        MainActivity main = launch(MainActivity.class);
        // Opening the main screen offers the stored draft.
        Dialog offer = latestDialog();
        assertEquals(string(R.string.product_in_cache), ((TextView) offer.findViewById(R.id.contentTV)).getText());
        click(offer, R.id.sureBut);
        billing = follow(main, BillingActivity.class);
        // Both lines and the footer values come back exactly, total of 100 included.
        waitUntil("draft restored", () -> rows(lines()) == 2);
        assertEquals(number, footerText(R.id.billNumberET));
        assertEquals("草稿", footerText(R.id.commentET));
        assertEquals("2026-01-05", footerText(R.id.billDateTV));
        assertEquals("100", text(R.id.totalMoneyTV));

        // Back on a restored draft finishes the screen and empties the stored products and number.
        billing.onBackPressed();
        assertTrue(billing.isFinishing());
        assertEquals(0, TSApplication.getInstance().getDaoSession().getProductDao().count());
        assertEquals("", BillPreferences.getInstance().getNumber());
    }
}
