/*
 * Loads bills page by page from BillService into a list shared with the screen's adapter, and
 * handles header, date and row actions. start() must run first: it creates the request filter and
 * the bill list, binds the list to the view and runs the first search. stop() cancels the service
 * and nulls both, so late replies are ignored and search belongs between start and stop. search()
 * resets to page zero, refreshData() asks for the next page, and replies land in onSuccess or
 * onFailure. Rows can be opened or deleted only when billflag is 0.
 */
package com.welbelor.yunshang.module.billlist;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.DatePicker;

import com.welbelor.yunshang.R;
import com.welbelor.yunshang.bean.billing.list.BillListBean;
import com.welbelor.yunshang.bean.billing.list.BillListRequestBean;
import com.welbelor.yunshang.bean.billing.list.BillListResponseBean;
import com.welbelor.yunshang.config.BillService;
import com.welbelor.yunshang.core.Constants;
import com.welbelor.yunshang.constant.callback.Callback;
import com.welbelor.yunshang.constant.dialog.ConfirmDialog;
import com.welbelor.yunshang.constant.listener.ButtonListener;
import com.welbelor.yunshang.util.DateUtils;
import com.welbelor.yunshang.util.ErrorMessages;
import com.welbelor.yunshang.module.billing.BillingActivity;
import com.welbelor.yunshang.module.header.HeaderPresenter;
import com.welbelor.yunshang.module.header.HeaderView;

import java.util.ArrayList;

public class BillListPresenterImpl extends HeaderPresenter implements BillListPresenter, Callback<BillListResponseBean> {
    private final BillListView view;
    private final HeaderView headerView;
    private final BillService billService;

    /**
     * Query filter holding bill number, start date and end date; the date pickers change it in
     * place.
     */
    private BillListRequestBean request;
    private ArrayList<BillListBean> bills;
    /**
     * Page number last reported by the server; refreshData requests the one after it.
     */
    private int page = 0;

    public BillListPresenterImpl(BillListView view, HeaderView headerView, BillService billService) {
        this.view = view;
        this.headerView = headerView;
        this.billService = billService;
        view.setPresenter(this);
        headerView.setPresenter(this);
    }

    /**
     * Returns without doing anything when the host activity is gone or finishing; request code 3
     * is the one BillListActivity checks to reload the list afterwards.
     */
    private void openBillDetail(int billType, int billID) {
        Activity activity = headerView.getHostActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        Intent intent = new Intent(headerView.getContext(), BillingActivity.class);
        intent.putExtra("BILL_TYPE_INT", billType);
        intent.putExtra("BILL_ID_INT", billID);
        activity.startActivityForResult(intent, 3);
    }

    private void clearBills() {
        bills.clear();
        view.refreshList();
        view.stopLoadMore();
    }

    @Override
    public void onSuccess(BillListResponseBean response) {
        // A null list means stop() has run, so a reply arriving afterwards is dropped.
        if (bills == null) {
            return;
        }
        if (response != null) {
            ArrayList<BillListBean> result = response.getRows();
            if (result != null) {
                bills.addAll(result);
                page = ErrorMessages.parseInt(response.getPage());
            }
            // Compares the server's total with rows held: with a total of 45 and 20 loaded,
            // load-more stays on; once all 45 are held, load-more is reset.
            if (Integer.valueOf(response.getRowCount()) <= bills.size()) {
                view.resetLoadMore();
            } else {
                view.startLoadMore();
            }
        } else {
            view.startLoadMore();
        }
        view.refreshList();
        view.setEmptyVisible(bills.size() > 0);
        view.hideLoading();
    }

    @Override
    public void search(String billNumber) {
        // Each search starts over: the page goes back to 0, the list is emptied, the term is
        // mirrored into the search box and stored in the filter, then page 0 is requested.
        view.showLoading();

        page = 0;
        clearBills();
        view.setBillNumber(billNumber);
        request.billnumber = billNumber;
        billService.queryBillList(headerView.getContext(), request, page, this);
    }

    @Override
    public void stop() {
        if (billService != null) {
            billService.cancel();
        }
        if (bills != null) {
            bills.clear();
            bills = null;
        }
        request = null;
    }

    @Override
    public void onStartDateClick() {
        DateUtils.showDatePicker(headerView.getContext(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // The listener's view parameter shadows the field, hence the qualified this; the
                // date is stored and shown but sends no query, and it applies from the next search
                // or load-more.
                request.startdate = DateUtils.format(year, month, dayOfMonth);
                BillListPresenterImpl.this.view.setStartDate(request.startdate);
            }
        });
    }

    @Override
    public void onRightClick() {
        super.onRightClick();
        // The header's right button opens the bill screen with type 14 and bill id 0 through the
        // same request path as editing a row.
        openBillDetail(14, 0);
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {
        if (bills.size() > position) {
            final BillListBean bill = bills.get(position);
            // Flag 0 asks for confirmation before deleting; flags 1 and 2 only show a refusal
            // message, and any other flag does nothing.
            if (bill.getBillflag() == 0) {
                new ConfirmDialog.Builder(headerView.getContext())
                        .setMessage("删除单据[" + bill.getBillnumber() + "]", new ButtonListener() {
                    @Override
                    public void onButtonClick(int what, int buttonIndex) {
                        // Button index 0 confirms the delete; on success the server's message is
                        // shown and the list reloads with an empty bill number, which also clears
                        // the search box.
                        if (buttonIndex == 0) {
                            billService.deleteBill(headerView.getContext(), bill.getBillid(), new Callback<String>() {
                                @Override
                                public void onSuccess(String response) {
                                    BillListPresenterImpl.this.view.showMessage(response);
                                    BillListPresenterImpl.this.search("");
                                }

                                @Override
                                public void onFailure(String message) {
                                    BillListPresenterImpl.this.view.showMessage(message);
                                }
                            });
                        }
                    }
                }).show();
            } else if (bill.getBillflag() == 1) {
                this.view.showMessage("单据审核中,不允许删除");
            } else if (bill.getBillflag() == 2) {
                this.view.showMessage("单据已完成,不允许删除");
            }
        }
        // Always returns false; the fragment consumes the long press itself regardless.
        return false;
    }

    @Override
    public void onItemSelected(int which) {
        if (bills.size() > which) {
            BillListBean bill = bills.get(which);
            if (bill.getBillflag() == 0) {
                openBillDetail(14, bill.getBillid());
            } else if (bill.getBillflag() == 1) {
                this.view.showMessage("单据审核中,不允许修改");
            } else if (bill.getBillflag() == 2) {
                this.view.showMessage("单据已完成,不允许修改");
            }
        }
    }

    @Override
    public void start() {

        headerView.setTitleRes(R.string.order_list);
        headerView.setRightImage(R.drawable.icon_plus_white);

        // The filter is created first so its default dates can be shown, and the list is bound to
        // the adapter before the first search fills it.
        request = new BillListRequestBean();
        view.setStartDate(request.startdate);
        view.setEndDate(request.enddate);

        bills = new ArrayList<>();
        view.bindPresenter(bills);

        search(Constants.DEFAULT_KEYWORD);
    }

    @Override
    public void refreshData() {
        // 加载更多时，联网获取数据，页码会叠加
        if (view.isLoading()) {
            return;
        }
        billService.queryBillList(headerView.getContext(), request, page + 1, this);
    }

    @Override
    public void onFailure(String message) {
        view.showMessage(message);

        // The list and page stay as they were; only the load-more error state is shown and the
        // loading indicator hidden.
        view.showLoadMoreError();
        view.hideLoading();
    }

    @Override
    public void onEndDateClick() {
        DateUtils.showDatePicker(headerView.getContext(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                request.enddate = DateUtils.format(year, month, dayOfMonth);
                BillListPresenterImpl.this.view.setEndDate(request.enddate);
            }
        });
    }

    @Override
    public boolean interceptBack() {
        return false;
    }
}
