/*
 * Drives the bill footer: it fills the date, bill number and comment fields, and turns button
 * presses into bus events or a date picker. start() writes defaults: today's date, an order number
 * generated from billType, and an empty comment. bindBill() overwrites those fields with a stored
 * bill's values. Add and scan presses only post marker events on the shared bus, while picking a
 * date writes the formatted date back into the view.
 */
package com.welbelor.yunshang.module.billing.footer;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.welbelor.yunshang.bean.billing.view.BillingIndexBean;
import com.welbelor.yunshang.constant.event.EventBusHolder;
import com.welbelor.yunshang.util.DateUtils;
import com.welbelor.yunshang.util.OrderNoUtils;
import com.welbelor.yunshang.module.billing.event.AddBillEvent;
import com.welbelor.yunshang.module.billing.event.ScanBillEvent;

public class BillingFooterPresenterImpl implements BillingFooterPresenter {
    private int billType;
    private final BillingFooterUi view;

    /**
     * Registering on the view inside the constructor means the view's clicks reach this presenter
     * as soon as it exists.
     */
    public BillingFooterPresenterImpl(int billType, BillingFooterUi view) {
        this.billType = billType;
        this.view = view;
        view.setPresenter(this);
    }

    @Override
    public void onAddClick() {
        EventBusHolder.getBus().post(new AddBillEvent());
    }

    public void bindBill(BillingIndexBean bill) {
        view.setBillDateTV(bill.billDate);
        view.setBillNumber(bill.billNumber);
        view.setComment(bill.comment);
    }

    @Override
    public void onDateClick() {
        DateUtils.showDatePicker(view.getContext(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // The listener's own view parameter shadows the field, hence the qualified this;
                // setting the text also fires the date watcher the footer view attached.
                BillingFooterPresenterImpl.this.view.setBillDateTV(DateUtils.format(year, month, dayOfMonth));
            }
        });
    }

    @Override
    public void onScanClick() {
        EventBusHolder.getBus().post(new ScanBillEvent());
    }

    @Override
    public void start() {
        view.setBillDateTV(DateUtils.getCurrentDate());
        view.setBillNumber(OrderNoUtils.generateOrderNo(billType));
        view.setComment("");
    }

    @Override
    public void stop() {
    }
}
