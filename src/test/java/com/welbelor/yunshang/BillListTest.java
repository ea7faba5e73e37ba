/*
 * Exercises the order list screen against the seeded ErpStandIn data. admin sees four bills in the
 * default date range, with the statuses 未处理, 审核中 and 已完成, and clerk has 31 bills to page through.
 * Each test logs in and launches BillListActivity. The helpers read BillListBean rows straight
 * from the list adapter, find a row by its bill number and fire the long-click listener directly.
 * The tests cover searching, widening the date range, paging, which statuses may be edited or
 * deleted, and the header and scanner shortcuts.
 */
package com.welbelor.yunshang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.welbelor.yunshang.bean.billing.list.BillListBean;
import com.welbelor.yunshang.common.view.LoadMoreListView;
import com.welbelor.yunshang.module.billing.BillingActivity;
import com.welbelor.yunshang.module.billlist.BillListActivity;
import com.welbelor.yunshang.scanner.ScannerReceiver;
import com.welbelor.yunshang.util.DateUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

/** Job 11: the order list. */
@RunWith(RobolectricTestRunner.class)
public class BillListTest extends AppTestSupport {

    /**
     * Set by openList; the helpers below read from it.
     */
    private BillListActivity billList;

    private BillListActivity openList(String user, String password) {
        // login leaves the main screen open, and the list is launched directly on top of that
        // session.
        login(user, password);
        billList = launch(BillListActivity.class);
        return billList;
    }

    private LoadMoreListView list() {
        return (LoadMoreListView) billList.findViewById(R.id.dataLV);
    }

    private BillListBean row(int position) {
        // Adapter positions are used as they are, so position 0 must be the first bill.
        return (BillListBean) list().getAdapter().getItem(position);
    }

    private int position(String number) {
        // Searches only the data rows counted by rows, and fails the test when the number is
        // absent.
        for (int i = 0; i < rows(list()); i++) {
            if (row(i).getBillnumber().equals(number)) {
                return i;
            }
        }
        throw new AssertionError(number + " not listed");
    }

    private void longPress(String number) {
        int position = position(number);
        // Calls the listener directly with a null view and the position as id, skipping touch
        // dispatch. The list must have a long-click listener set.
        list().getOnItemLongClickListener().onItemLongClick(list(), null, position, position);
        idle();
    }

    @Test
    public void billsOfTheDateRangeAreListedSearchedAndTheRangeIsChosen() {
        openList("admin", "123");
        assertEquals(string(R.string.order_list), ((TextView) billList.findViewById(R.id.titleTV)).getText());
        // The range shown on opening comes from DateUtils' default start and end.
        assertEquals(DateUtils.getStartDate(), ((TextView) billList.findViewById(R.id.startDateTV)).getText());
        assertEquals(DateUtils.getEndDate(), ((TextView) billList.findViewById(R.id.endDateTV)).getText());
        // admin has four bills in the default range; their statuses are checked at positions 0, 2
        // and 3.
        waitForRows(billList, 4);
        assertEquals("M-SO-0001", row(0).getBillnumber());
        assertEquals("未处理", row(0).getStatus());
        assertEquals("审核中", row(2).getStatus());
        assertEquals("已完成", row(3).getStatus());

        EditText box = (EditText) billList.findViewById(R.id.searchET);
        box.setText("0002");
        // Fires the box's search action as the keyboard would. Only M-SO-0002 matches 0002.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitForRows(billList, 1);
        box.setText("");
        // An empty search run with the button brings back all four bills.
        click(billList, R.id.searchBut);
        waitForRows(billList, 4);

        click(billList, R.id.startDateSelectRL);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar start = Calendar.getInstance();
        // Sixty days back lies before the default start, so the range widens.
        start.add(Calendar.DAY_OF_MONTH, -60);
        // Calendar months start at 0, the same convention DatePickerDialog and DateUtils.format
        // take here.
        picker.updateDate(start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(DateUtils.format(start.get(Calendar.YEAR), start.get(Calendar.MONTH),
                start.get(Calendar.DAY_OF_MONTH)), ((TextView) billList.findViewById(R.id.startDateTV)).getText());
        click(billList, R.id.searchBut);
        // The new range takes effect only after searching. It brings in one more seeded bill, five
        // in all.
        waitForRows(billList, 5);
    }

    @Test
    public void loadMoreFetchesTheNextPageUntilAllAreIn() {
        // clerk's first page holds 30 bills.
        openList("clerk", "456");
        waitForRows(billList, 30);
        // Reports the last row as visible: first position 0 and a visible count equal to the
        // total. That is the scroll position that asks for the next page.
        list().onScroll(list(), 0, list().getCount(), list().getCount());
        waitForRows(billList, 31);
        // Once the 31st bill has arrived there is nothing left to load, and the list shows its
        // doneLL end marker.
        assertEquals(View.VISIBLE, list().findViewById(R.id.doneLL).getVisibility());
    }

    @Test
    public void onlyUnprocessedBillsOpenForEditingWithTheirLinesAndSaveBack() {
        openList("admin", "123");
        waitForRows(billList, 4);
        clickRow(list(), position("M-SO-0003"));
        // Clicking a bill under review only shows a toast and opens nothing.
        assertEquals("单据审核中,不允许修改", ShadowToast.getTextOfLatestToast());
        clickRow(list(), position("M-SO-0004"));
        assertEquals("单据已完成,不允许修改", ShadowToast.getTextOfLatestToast());
        // Neither refused click recorded an activity start.
        assertNull(shadowOf(billList).getNextStartedActivity());

        clickRow(list(), position("M-SO-0001"));
        BillingActivity bill = follow(billList, BillingActivity.class);
        // An existing bill opens in edit mode, under the edit_one title.
        assertEquals(string(R.string.edit_one), ((TextView) bill.findViewById(R.id.titleTV)).getText());
        ListView lines = (ListView) bill.findViewById(R.id.detailLV);
        // Two is subtracted from the adapter count for the views that are not lines. The bill has
        // two lines, totalling quantity 3 and 15.85.
        waitUntil("the bill's lines", () -> lines.getAdapter().getCount() - 2 == 2);
        assertEquals("3", ((TextView) bill.findViewById(R.id.totalQuantityTV)).getText());
        assertEquals("15.85", ((TextView) bill.findViewById(R.id.totalMoneyTV)).getText());

        click(bill, R.id.draftSaveTV);
        waitForToast("保存成功");
        // Robolectric does not return results between screens, so the billing screen's RESULT_OK
        // is delivered by hand. The list must then show four bills again.
        shadowOf(billList).receiveResult(bill.getIntent(), android.app.Activity.RESULT_OK, new Intent());
        waitForRows(billList, 4);
    }

    @Test
    public void onlyUnprocessedBillsAreDeletedAfterConfirming() {
        openList("admin", "123");
        waitForRows(billList, 4);
        // A long press on a bill under review shows a toast instead of asking.
        longPress("M-SO-0003");
        assertEquals("单据审核中,不允许删除", ShadowToast.getTextOfLatestToast());
        longPress("M-SO-0004");
        assertEquals("单据已完成,不允许删除", ShadowToast.getTextOfLatestToast());

        longPress("M-SO-0002");
        // Only an unprocessed bill gets the confirm dialog; sureBut sends the deletion.
        click(latestDialog(), R.id.sureBut);
        waitForToast("删除成功");
        // The list reloads without the deleted bill.
        waitForRows(billList, 3);
    }

    @Test
    public void theHeaderOpensANewOrderAndThePdaScannerSearchesABillNumber() {
        // Build.BRAND is changed before the list launches, so the screen is created seeing that
        // brand.
        ShadowBuild.setBrand("SUPOIN");
        openList("admin", "123");
        waitForRows(billList, 4);
        click(billList, R.id.rightButImageIV);
        Intent order = shadowOf(billList).getNextStartedActivity();
        assertEquals(BillingActivity.class.getName(), order.getComponent().getClassName());
        // An id of 0 asks the billing screen for a new bill rather than an existing one.
        assertEquals(0, order.getIntExtra("BILL_ID_INT", -1));

        // A scanner broadcast carrying a bill number in the extra scannerdata fills the search box
        // and filters the list to that one bill.
        billList.sendBroadcast(new Intent(ScannerReceiver.SCANNER_ACTION).putExtra("scannerdata", "M-SO-0004"));
        waitForRows(billList, 1);
        assertEquals("M-SO-0004", ((EditText) billList.findViewById(R.id.searchET)).getText().toString());
    }
}
