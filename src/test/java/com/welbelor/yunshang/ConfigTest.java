/*
 * Drives the server-address screen under Robolectric. It adds, edits, selects and deletes entries
 * through the list and its dialogs, then checks both the adapter rows and what AddressManager
 * reloads from the database. Other tests bring addresses in from outside: a QR code drawn by the
 * screen is decoded with ZXing, scanned codes come back from the capture screen, and a scanner
 * broadcast reaches the activity. Each test launches ConfigActivity itself and keeps it in the
 * config field, which the list and row helpers read, so those helpers work only after a launch.
 */
package com.welbelor.yunshang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.welbelor.yunshang.bean.local.Address;
import com.welbelor.yunshang.data.local.AddressManager;
import com.welbelor.yunshang.module.about.AboutActivity;
import com.welbelor.yunshang.module.config.ConfigActivity;
import com.welbelor.yunshang.module.scan.CaptureActivity;
import com.welbelor.yunshang.scanner.ScannerReceiver;
import com.welbelor.yunshang.util.GsonUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.util.List;

/** Job 2: the server addresses. */
@RunWith(RobolectricTestRunner.class)
public class ConfigTest extends AppTestSupport {

    /**
     * Set by each test's launch and set again when a test relaunches the screen. list() and row()
     * read through it, so a stale value would point at the old activity's views.
     */
    private ConfigActivity config;

    /**
     * Looked up on every call instead of cached, so it follows config after a relaunch.
     */
    private ListView list() {
        return (ListView) config.findViewById(R.id.dataLV);
    }

    /**
     * Reads the adapter's item rather than the database, so it shows what the screen lists.
     * Position is zero-based and must be below the adapter count.
     */
    private Address row(int position) {
        return (Address) list().getAdapter().getItem(position);
    }

    /**
     * Works on the newest dialog, so an add or edit dialog must already be open. It types into all
     * four fields of the dialog's decor view and presses save. Any toast or dismissal is left for
     * the caller to check.
     */
    private void fillAddressDialog(String name, String ip, String port, String card) {
        Dialog dialog = latestDialog();
        type(dialog.getWindow().getDecorView(), R.id.nameET, name);
        type(dialog.getWindow().getDecorView(), R.id.addressET, ip);
        type(dialog.getWindow().getDecorView(), R.id.portET, port);
        type(dialog.getWindow().getDecorView(), R.id.passCardET, card);
        click(dialog, R.id.saveBut);
    }

    /**
     * Scans every stored address and returns the first one marked selected, or null when none is.
     * The assertions rely on at most one being selected at a time.
     */
    private Address selected() {
        for (Address address : AddressManager.getInstance().loadAll()) {
            if (address.isSelected()) {
                return address;
            }
        }
        return null;
    }

    /**
     * Takes one set of addresses through its whole life in order: two adds with an empty save
     * rejected between them, a selection by tap, an edit, a delete by long press, and a relaunch
     * after reopening the database to prove the result was stored.
     */
    @Test
    public void addressesAreAddedEditedSelectedAndDeletedAndKeptInTheDatabase() {
        config = launch(ConfigActivity.class);
        assertEquals(string(R.string.server_config), ((TextView) config.findViewById(R.id.titleTV)).getText());

        click(config, R.id.addBut);
        fillAddressDialog("总部", "127.0.0.1", "1111", "8888");
        // The second add dialog is first saved empty. The name check must show its toast and leave
        // the dialog open, so that same dialog is then filled.
        click(config, R.id.addBut);
        Dialog dialog = latestDialog();
        click(dialog, R.id.saveBut);
        assertEquals(string(R.string.enter_server_config_name_hide), ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        fillAddressDialog("分店", "10.0.0.2", "2222", "7777");

        assertEquals(2, rows(list()));
        // Adding a second entry does not move the selection; the first address added stays
        // selected.
        assertEquals("总部", selected().getServerName());

        // Tapping an unselected row moves the selection to it and clears the other row, so exactly
        // one entry stays selected.
        clickRow(list(), 1);
        assertEquals("分店", selected().getServerName());
        assertFalse(row(0).isSelected());

        click(config, R.id.editBut);
        Dialog edit = latestDialog();
        assertEquals("分店", ((TextView) edit.findViewById(R.id.nameET)).getText().toString());
        // cleanBut empties the fields in place, which the blank port field shows. Closing with
        // dismissIV then drops the edit, and a fresh edit dialog is filled.
        click(edit, R.id.cleanBut);
        assertEquals("", ((TextView) edit.findViewById(R.id.portET)).getText().toString());
        click(edit, R.id.dismissIV);
        click(config, R.id.editBut);
        fillAddressDialog("分店二", "10.0.0.3", "3333", "6666");
        Address edited = selected();
        assertEquals("分店二", edited.getServerName());
        assertEquals("10.0.0.3", edited.getIp());
        // Still two rows after the edit, so saving an edit updates the selected entry instead of
        // adding one.
        assertEquals(2, AddressManager.getInstance().loadAll().size());

        // The long-click listener is called directly with position 1 and id 1 and a null view, so
        // it must work from the position alone.
        list().getOnItemLongClickListener().onItemLongClick(list(), null, 1, 1);
        Dialog confirm = latestDialog();
        assertTrue(((TextView) confirm.findViewById(R.id.contentTV)).getText().toString().contains("分店二"));
        click(confirm, R.id.sureBut);

        List<Address> stored = AddressManager.getInstance().loadAll();
        assertEquals(1, stored.size());
        // Deleting the selected entry hands the selection back to the one that remains.
        assertEquals("总部", selected().getServerName());
        // loadSelected must run before getServerUrl and getCard. The URL is built from the
        // selected entry's IP and port, here 1111, followed by the fixed /svc/ path.
        AddressManager.getInstance().loadSelected();
        assertEquals("http://127.0.0.1:1111/svc/", AddressManager.getInstance().getServerUrl());
        assertEquals("8888", AddressManager.getInstance().getCard());

        // Reopening the database before relaunching shows that the list and its selection come
        // back from storage, not from memory.
        TSApplication.getInstance().initDatabase();
        config = launch(ConfigActivity.class);
        assertEquals("总部", row(0).getServerName());
        assertTrue(row(0).isSelected());
    }

    /**
     * Reads the shown bitmap's pixels back and decodes them with ZXing, so the check covers the
     * drawn image itself.
     */
    @Test
    public void tappingTheSelectedAddressShowsItAsAQrCode() throws Exception {
        selectServer("8888");
        config = launch(ConfigActivity.class);
        clickRow(list(), 0);

        Bitmap qr = ((BitmapDrawable) ((ImageView) latestDialog().findViewById(R.id.barcodeIV)).getDrawable()).getBitmap();
        // getPixels fills one ARGB int per pixel, row by row with a stride equal to the width.
        // That is the layout RGBLuminanceSource takes.
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        String text = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText();
        Address shown = GsonUtil.fromJson(text, Address.class);
        assertEquals("本机", shown.getServerName());
        assertEquals("127.0.0.1", shown.getIp());
        assertEquals("8888", shown.getCard());
        // The encoded JSON carries the name, IP and card but leaves out the database id.
        assertEquals(null, shown.getId());
    }

    /**
     * Three scans run on the same screen. A new address is imported and selected, the same code is
     * then refused as a duplicate, and a non-QR barcode is reported as unreadable. The row count
     * shows nothing is stored in the last two cases.
     */
    @Test
    public void aScannedQrCodeImportsAnAddressOnceAndUnreadableCodesAreReported() throws Exception {
        selectServer("8888");
        config = launch(ConfigActivity.class);
        // The app's own QR codes carry the address JSON as UTF-8 bytes.
        String json = new String("{\"credential\":\"9999\",\"ip\":\"10.1.1.1\",\"name\":\"仓库\",\"port\":\"80\"}"
                .getBytes(StandardCharsets.UTF_8), StandardCharsets.ISO_8859_1);

        // For each scan the click, the camera, the shown code and the returned result come in this
        // order.
        click(config, R.id.scanBut);
        CaptureActivity capture = openCamera(config);
        showCamera(capture, BarcodeFormat.QR_CODE, json);
        returnResult(config, capture);
        // The imported entry becomes the selected one, ahead of the address set up by
        // selectServer.
        assertEquals("仓库", selected().getServerName());
        assertEquals("10.1.1.1", selected().getIp());
        assertEquals(2, AddressManager.getInstance().loadAll().size());

        click(config, R.id.scanBut);
        capture = openCamera(config);
        showCamera(capture, BarcodeFormat.QR_CODE, json);
        returnResult(config, capture);
        // The repeated code leaves the count at two and only shows the added_address toast.
        assertEquals(string(R.string.added_address), ShadowToast.getTextOfLatestToast());
        assertEquals(2, AddressManager.getInstance().loadAll().size());

        click(config, R.id.scanBut);
        capture = openCamera(config);
        // A CODE_128 barcode holding digits is not address JSON, so parsing fails and the
        // identify_failed toast is shown.
        showCamera(capture, BarcodeFormat.CODE_128, "6901234567892");
        returnResult(config, capture);
        assertEquals(string(R.string.identify_failed), ShadowToast.getTextOfLatestToast());
        assertEquals(2, AddressManager.getInstance().loadAll().size());
    }

    @Test
    public void thePdaScannerOfASupoinDeviceImportsAnAddress() {
        // The brand is set before launch, so the activity registers for the scanner broadcast. The
        // payload ends in a newline, which the import must accept before parsing the JSON.
        ShadowBuild.setBrand("SUPOIN");
        config = launch(ConfigActivity.class);
        config.sendBroadcast(new Intent(ScannerReceiver.SCANNER_ACTION).putExtra("scannerdata",
                "{\"credential\":\"8888\",\"ip\":\"127.0.0.1\",\"name\":\"PDA\",\"port\":\"1111\"}\n"));
        // The check waits for idle() so the broadcast has been handled before the stored address
        // is read.
        idle();
        assertNotNull(selected());
        assertEquals("PDA", selected().getServerName());
    }

    @Test
    public void theHeaderOpensAbout() {
        config = launch(ConfigActivity.class);
        // Dialogs left from the launch are cleared, so the header click is checked on its own; it
        // must start AboutActivity.
        ShadowDialog.reset();
        click(config, R.id.rightButTV);
        Intent about = shadowOf(config).getNextStartedActivity();
        assertEquals(AboutActivity.class.getName(), about.getComponent().getClassName());
    }
}
