/*
 * Drives the product screen in Robolectric against the ERP service the tests run. Each test logs
 * in, opens ProductsActivity with an OPEN_PRODUCTS_TAG extra, and checks the rows its
 * LoadMoreListView adapter holds as pages arrive. The helpers below all share the products field,
 * so openProducts must run before list, row, search, scrollToEnd or footerShows. Searching goes
 * through the search box's IME action and paging through a synthetic scroll to the list end.
 * Scanning arrives as either the camera screen's result or a scanner broadcast. The expected rows
 * follow the server's 30-row pages and its name, code and barcode matching.
 */
package com.welbelor.yunshang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bm.library.PhotoView;
import com.bumptech.glide.request.Request;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.welbelor.yunshang.bean.billing.detail.BillingProductBean;
import com.welbelor.yunshang.bean.query.QryClassBean;
import com.welbelor.yunshang.common.view.LoadMoreListView;
import com.welbelor.yunshang.data.local.LocalPreferences;
import com.welbelor.yunshang.module.image.ImageActivity;
import com.welbelor.yunshang.module.products.ProductsActivity;
import com.welbelor.yunshang.module.products.ProductsFragment;
import com.welbelor.yunshang.module.scan.CaptureActivity;
import com.welbelor.yunshang.scanner.ScannerReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.Map;
import java.util.function.BooleanSupplier;

/** Jobs 8 and 9: product information, the class filter, pictures and scanning. */
@RunWith(RobolectricTestRunner.class)
public class ProductsTest extends AppTestSupport {

    /**
     * Set by openProducts and read by every helper below; a second openProducts call replaces it.
     */
    private ProductsActivity products;

    /**
     * Logs in as admin first, so the screen's queries carry a valid session; the tag is passed
     * through unchanged.
     */
    private ProductsActivity openProducts(int tag) {
        login("admin", "123");
        products = launch(ProductsActivity.class,
                new Intent(TSApplication.getInstance(), ProductsActivity.class).putExtra("OPEN_PRODUCTS_TAG", tag));
        return products;
    }

    private LoadMoreListView list() {
        return (LoadMoreListView) products.findViewById(R.id.dataLV);
    }

    private BillingProductBean row(int position) {
        return (BillingProductBean) list().getAdapter().getItem(position);
    }

    /**
     * Fires IME_ACTION_SEARCH on the box after setting its text, the same route as the keyboard's
     * search key.
     */
    private void search(String text) {
        EditText box = (EditText) products.findViewById(R.id.searchET);
        box.setText(text);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    private void scrollToEnd() {
        // Reports first visible row 0 with a visible count equal to the total count, so the last
        // item counts as visible; with 30 rows loaded this is onScroll(list, 0, 30, 30), which the
        // tests then expect to load the next page.
        list().onScroll(list(), 0, list().getCount(), list().getCount());
    }

    private boolean footerShows(int id) {
        // The footer views live inside the list, so they are looked up there; doneLL and errorLL
        // are two of its states.
        return list().findViewById(id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void productInformationSearchesPagesAndRefreshes() {
        openProducts(7);
        assertEquals(string(R.string.product_title), ((TextView) products.findViewById(R.id.titleTV)).getText());
        assertEquals(View.GONE, products.findViewById(R.id.bottomLL).getVisibility());
        // The server pages 30 rows at a time, so the first page is full and starts with product
        // P0001.
        waitForRows(products, 30);
        assertEquals("橙汁(P0001)", row(0).getName());

        // Page 2 adds the remaining 10 of the 40 products the server lists while zero-stock rows
        // are hidden.
        scrollToEnd();
        waitForRows(products, 40);
        assertTrue(footerShows(R.id.doneLL));

        // Name search is a case-insensitive substring match, so 饼干 matches two names.
        search("饼干");
        waitForRows(products, 2);
        // Code search also ignores case, so p0005 finds P0005.
        search("p0005");
        waitForRows(products, 1);
        assertEquals("薯片", row(0).getP_Name());
        assertEquals("5.85", row(0).getDiscountprice());
        // A barcode must match exactly, not as a substring.
        search("6901234567892");
        waitForRows(products, 1);
        assertEquals("橙汁", row(0).getP_Name());

        // An empty search lists everything again from page 1; the refresh below must likewise drop
        // back to 30 rows after two pages were loaded.
        search("");
        waitForRows(products, 30);
        scrollToEnd();
        waitForRows(products, 40);
        ((ProductsFragment) ((FragmentActivity) products).getSupportFragmentManager()
                .findFragmentById(R.id.contentFragment)).onRefresh();
        waitForRows(products, 30);
    }

    @Test
    public void aFailedLoadShowsItsMessageAndTheRetryFooter() {
        openProducts(7);
        waitForRows(products, 30);
        // Stopping the server makes the next page request fail, and the 30 rows already shown must
        // stay.
        erp.stop();
        scrollToEnd();
        waitUntil("retry footer", () -> footerShows(R.id.errorLL));
        assertNotNull(ShadowToast.getTextOfLatestToast());
        assertEquals(30, rows(list()));
    }

    @Test
    public void theClassFilterShowsTheTreeNarrowsTheListAndRemembersTheZeroStockSwitch() {
        openProducts(7);
        waitForRows(products, 30);
        click(products, R.id.rightButImageIV);
        // The filter is a PopupWindow, so it is fetched from the application shadow rather than
        // from the activity's views.
        PopupWindow filter = shadowOf(TSApplication.getInstance()).getLatestPopupWindow();
        ListView classes = (ListView) filter.getContentView().findViewById(R.id.detailLV);
        waitUntil("classes", () -> classes.getAdapter().getCount() == 6);
        String[] tree = {"饮料", "果汁", "碳酸饮料", "零食", "饼干", "夹心饼干"};
        for (int i = 0; i < tree.length; i++) {
            assertEquals(tree[i], ((QryClassBean) classes.getAdapter().getItem(i)).name);
        }
        // The server keeps a product when its classid starts with the chosen Classid, so picking
        // row 4 (饼干) returns two products.
        clickRow(classes, 4);
        assertFalse(filter.isShowing());
        waitForRows(products, 2);
        assertEquals("苏打饼干", row(0).getP_Name());
        assertEquals("夹心饼干", row(1).getP_Name());

        click(products, R.id.rightButImageIV);
        filter = shadowOf(TSApplication.getInstance()).getLatestPopupWindow();
        // Turning zero stock on reloads from page 1; the 41st row is the one product that is left
        // out while isShowZeroStorage is off.
        filter.getContentView().findViewById(R.id.zeroLL).performClick();
        waitForRows(products, 30);
        scrollToEnd();
        waitForRows(products, 41);
        assertEquals(1, LocalPreferences.getInstance(products).getSearchZeroStorageState());

        // A fresh screen reads the stored switch back, and this search must still find 可乐.
        openProducts(7);
        waitForRows(products, 30);
        search("可乐");
        waitForRows(products, 1);
    }

    @Test
    public void aPictureOpensTheImageViewerWhichReloadsIt() {
        openProducts(7);
        waitForRows(products, 30);
        // Builds row 0's view straight from the adapter, so the click does not depend on the list
        // having laid out its children.
        View rowView = list().getAdapter().getView(0, null, list());
        rowView.findViewById(R.id.pictureIV).performClick();
        Intent viewer = shadowOf(TSApplication.getInstance()).getNextStartedActivity();
        // The server answers getimg only when the path has a known user GUID and an existing
        // product id in its last segment; the middle segment is not read.
        assertTrue(viewer.getStringExtra("IMAGE_URL").endsWith("/svc/getimg/3F2504E0-4F89-11D3-9A0C-0305E82C0001/10/1"));

        ImageActivity image = launch(ImageActivity.class, viewer);
        // The title is the plain product name, without the (P0001) suffix the row name carries.
        assertEquals("橙汁", ((TextView) image.findViewById(R.id.titleTV)).getText());
        PhotoView photo = (PhotoView) image.findViewById(R.id.photo_view);
        waitUntil("picture", () -> loaded(photo));

        // The title bar's right button reloads the picture, and the same completion check must
        // hold again afterwards.
        click(image, R.id.rightButImageIV);
        waitUntil("picture again", () -> loaded(photo));
    }

    /** Glide keeps its request in the view's tag; complete means the stand-in's picture is shown. */
    private static boolean loaded(PhotoView photo) {
        return photo.getTag() instanceof Request && ((Request) photo.getTag()).isComplete();
    }

    @Test
    public void theCameraScreenReadsABarcodeFromItsFramesAndTheScreenSearchesIt() throws Exception {
        openProducts(4);
        CaptureActivity capture = openCamera(products);
        // A frame with no barcode text leaves the capture screen open.
        showCamera(capture, BarcodeFormat.EAN_13, null);
        assertFalse(capture.isFinishing());
        showCamera(capture, BarcodeFormat.EAN_13, "6901234567922");
        // The decoded text goes back to ProductsActivity, which must put it in the search box and
        // search by barcode.
        returnResult(products, capture);
        waitForRows(products, 1);
        assertEquals("夹心饼干", row(0).getP_Name());
        assertEquals("6901234567922", ((EditText) products.findViewById(R.id.searchET)).getText().toString());
    }

    @Test
    public void thePdaScannerOfASupoinDeviceSearchesWithoutTheCamera() {
        // Set before the screen opens, so the screen sees the SUPOIN brand from its start.
        ShadowBuild.setBrand("SUPOIN");
        openProducts(7);
        waitForRows(products, 30);
        // The scanner data ends in a newline, but the server matches barcodes exactly, so the row
        // appears only if the newline is dropped before searching.
        products.sendBroadcast(new Intent(ScannerReceiver.SCANNER_ACTION).putExtra("scannerdata", "6901234567939\n"));
        waitForRows(products, 1);
        assertEquals("薯片", row(0).getP_Name());
    }

    @Test
    public void aSearchWithAnApostropheFindsTheProduct() {
        openProducts(7);
        waitForRows(products, 30);
        // The ERP now names a product with an apostrophe.
        ReflectionHelpers.<Map<Integer, JsonObject>>getField(erp, "products").get(5).addProperty("P_Name", "Lay's 薯片");
        // The lower-case query still finds the row because name matching lowercases both sides;
        // products is keyed by P_ID, so key 5 is the product found as p0005 above.
        search("lay's");
        waitForRows(products, 1);
        assertEquals("Lay's 薯片", row(0).getP_Name());
    }

    @Test
    public void leavingTheScreenAsAPageArrivesDropsThePage() throws Exception {
        openProducts(7);
        waitForRows(products, 30);
        Object presenter = ReflectionHelpers.getField(products, "presenter");
        // True once the presenter's pageIndex reaches 2, meaning the second page's reply has been
        // parsed.
        BooleanSupplier parsed = () -> (int) ReflectionHelpers.getField(presenter, "pageIndex") == 2;
        scrollToEnd();
        // Main-thread tasks run one at a time until page 2 is parsed; its rows are posted and wait.
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // Exits only when page 2 is parsed and the main looper still holds a task, the posted
        // rows. While the looper is idle it sleeps 5 ms for the background reply, and 4000 rounds
        // cap the wait.
        for (int round = 0; !parsed.getAsBoolean() || looper.isIdle(); round++) {
            assertTrue("page 2 posted", round < 4000);
            if (!parsed.getAsBoolean() && !looper.isIdle()) {
                looper.runOneTask();
            } else {
                Thread.sleep(5);
            }
        }
        // The screen closes with page 2's rows still queued.
        close(products);
    }

    @Test
    public void withNoUserStoredThePickerStillSearchesAndAFailedSaveKeepsItOpen() {
        // Nobody has logged in: the stored selection loads as none, the server refuses the search.
        selectServer("8888");
        // Launched without the login helper, so the query carries no session and the server
        // replies with its invalid-login message.
        products = launch(ProductsActivity.class);
        waitForToast("用户登录无效，请重新登录");
        // Saving then fails with user_info_disable, and the screen must stay open.
        click(products, R.id.sureBut);
        waitForToast(string(R.string.user_info_disable));
        assertFalse(products.isFinishing());
    }
}
