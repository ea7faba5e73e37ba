/*
 * Drives a bill-editing screen. start() builds the footer and a fresh product list, then queries a
 * saved bill from the server, restores a local draft, or wipes the draft for a new bill. Bus
 * subscribers take header edits, row clicks and product picks: header edits run off the main
 * thread and list changes on it. Saving, deleting and reloading from ProductStore run on plain
 * threads, and their results are posted as a ProductListEvent through EventBusHolder.
 * updateTotalInfo totals these off the main thread and passes the view update to the handler.
 * start() must come before events that touch the list, and stop() takes the presenter off the
 * default EventBus.
 */
package com.welbelor.yunshang.module.billing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;

import com.welbelor.yunshang.R;
import com.welbelor.yunshang.bean.billing.BillingResponseBean;
import com.welbelor.yunshang.bean.billing.detail.BillingBean;
import com.welbelor.yunshang.bean.billing.detail.BillingProductBean;
import com.welbelor.yunshang.bean.billing.save.BillingSaveRequestBean;
import com.welbelor.yunshang.bean.billing.view.BillingHeaderBean;
import com.welbelor.yunshang.bean.billing.view.BillingIndexBean;
import com.welbelor.yunshang.bean.server.DataSetBean;
import com.welbelor.yunshang.constant.ScreenInfo;
import com.welbelor.yunshang.constant.callback.Callback;
import com.welbelor.yunshang.constant.event.EventBusHolder;
import com.welbelor.yunshang.constant.listener.ButtonListener;
import com.welbelor.yunshang.constant.listener.ValueCallback;
import com.welbelor.yunshang.util.DateUtils;
import com.welbelor.yunshang.util.ErrorMessages;
import com.welbelor.yunshang.util.OrderNoUtils;
import com.welbelor.yunshang.constant.dialog.ConfirmDialog;
import com.welbelor.yunshang.config.BillService;
import com.welbelor.yunshang.data.local.BillPreferences;
import com.welbelor.yunshang.data.local.ProductStore;
import com.welbelor.yunshang.module.billing.event.AddBillEvent;
import com.welbelor.yunshang.module.billing.event.BillDateEvent;
import com.welbelor.yunshang.module.billing.event.BillNumberEvent;
import com.welbelor.yunshang.module.billing.event.CommentEvent;
import com.welbelor.yunshang.module.billing.event.ItemClickEvent;
import com.welbelor.yunshang.module.billing.event.ItemLongClickEvent;
import com.welbelor.yunshang.module.billing.event.ItemTextChangedEvent;
import com.welbelor.yunshang.module.billing.event.ProductListEvent;
import com.welbelor.yunshang.module.billing.event.ScanBillEvent;
import com.welbelor.yunshang.module.billing.footer.BillingFooterPresenterImpl;
import com.welbelor.yunshang.module.header.HeaderPresenter;
import com.welbelor.yunshang.module.header.HeaderView;
import com.welbelor.yunshang.module.products.ProductsActivity;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Presenter for one bill screen. State lives in two places: billInfo and products here, and a
 * draft copy in BillPreferences and ProductStore that stays until it is cleared. Every load, pick,
 * save or delete ends by posting a ProductListEvent, the event updateTotalInfo turns into totals
 * and a list refresh.
 */
public class BillingPresenterImpl extends HeaderPresenter
        implements BillingPresenter, Callback<BillingResponseBean> {

    /**
     * The view and header are given this presenter in the constructor and stay for the presenter's
     * life.
     */
    private final BillingView view;
    private final HeaderView header;
    private final BillService model;
    /**
     * Fixed at construction and used for the server query, the save request, the footer and the
     * new order number after a save.
     */
    private final int billType;

    /**
     * Read only in start() when billInfo has no positive id: true restores the local draft, false
     * wipes it and starts the footer.
     */
    private boolean editMode;
    /**
     * Handler() binds to the looper of the thread that builds the presenter; background
     * subscribers use it to reach the view.
     */
    private Handler handler = new Handler();

    /**
     * Recreated on each start() and stopped and nulled in stop(); every list refresh binds
     * billInfo to it.
     */
    private BillingFooterPresenterImpl footer;

    /**
     * Header fields and totals of the bill. start() decides from its billID whether to query the
     * server, and a successful save replaces it with a new instance.
     */
    private BillingIndexBean billInfo;

    /**
     * Null before start() and after stop(), so handlers check it before use.
     */
    private ArrayList<BillingProductBean> products;

    /**
     * Only wires the view and header to this presenter and seeds billInfo with billId; nothing is
     * loaded until start().
     */
    public BillingPresenterImpl(boolean editMode, int billId, int billType, BillingView view, HeaderView header, BillService model) {
        this.editMode = editMode;
        this.billType = billType;
        this.view = view;
        this.header = header;
        this.model = model;
        this.view.setPresenter(this);
        this.header.setPresenter(this);
        billInfo = new BillingIndexBean();
        billInfo.billID = billId;

        // Paired with the unregister in stop(); without it the bus keeps calling into a stopped
        // presenter.
        EventBus.getDefault().register(this);
    }

    /**
     * Only isDeleteMode is reset. The isSelected flags stay, so rows picked before cancelling are
     * still picked for the next onDelete.
     */
    @Override
    public void onCancel() {

        // Rows are only touched between start() and stop(); the delete-mode bar is hidden either
        // way.
        if (products != null) {
            for (BillingProductBean product : products) {
                product.isDeleteMode = false;
            }
            view.refreshList();
        }

        view.hideDeleteMode();
    }

    /**
     * The presenter passes itself as the callback, so the reply comes back through onSuccess or
     * onFailure below.
     */
    public void loadBill(int billId, int billType) {
        view.showLoading();

        // The id is stored before the query so a draft restored later in edit mode still knows
        // which bill it belongs to.
        BillPreferences.getInstance().setId(billId);
        model.queryBill(header.getContext(), billId, billType, this);
    }

    /**
     * Rebuilds the list from the reply's item table and copies the first total row into billInfo.
     * It then passes the list on as a ProductListEvent instead of touching the view.
     */
    @Override
    public void onSuccess(BillingResponseBean data) {

        // A reply arriving before start() or after stop() is dropped.
        if (products == null) {
            return;
        }

        // This local list shadows the field. The field itself changes only when updateTotalInfo's
        // runnable copies the posted rows into it.
        ArrayList<BillingProductBean> products = new ArrayList<>();

        if (data != null) {

            DataSetBean productDataSet = data.tableItem;
            if (productDataSet != null) {

                ArrayList<BillingProductBean> rows = productDataSet.getRows();

                // An item table with no rows leaves the list empty and does not touch the draft
                // store.
                if (rows != null && rows.size() > 0) {

                    for (BillingProductBean product : rows) {

                        product.initShowData();

                        // Storage arrives as text and is read as a number once, for whichever
                        // branch below applies.
                        double storage = ErrorMessages.toDouble(product.getStorage());

                        // rescale the storage to the item's unit using that unit's rate
                        String unitName = product.getUnitName();
                        // The comparisons ignore case, so a unit name that differs only in letter
                        // case still matches.
                        if (!TextUtils.isEmpty(unitName) && !unitName.equalsIgnoreCase(product.getUnit1())) {

                            // Example: storage 24 with rate2 12 shows as 2 in unit2. A unit name
                            // matching unit1, or none of the four, leaves storage as sent.
                            if (unitName.equalsIgnoreCase(product.getUnit2())) {

                                double rate2 = ErrorMessages.toDouble(product.getRate2());
                                double unitStorage = ErrorMessages.divide(storage, rate2);
                                // The quotient is turned back into text with ErrorMessages.format
                                // before it replaces the storage.
                                product.setStorage(ErrorMessages.format(unitStorage));

                            } else if (unitName.equalsIgnoreCase(product.getUnit3())) {

                                double rate3 = ErrorMessages.toDouble(product.getRate3());
                                double unitStorage = ErrorMessages.divide(storage, rate3);
                                product.setStorage(ErrorMessages.format(unitStorage));

                            } else if (unitName.equalsIgnoreCase(product.getUnit4())) {

                                double rate4 = ErrorMessages.toDouble(product.getRate4());
                                double unitStorage = ErrorMessages.divide(storage, rate4);
                                product.setStorage(ErrorMessages.format(unitStorage));
                            }
                        }
                    }

                    // Rows are stored after rescaling, so the draft keeps the converted storage
                    // values.
                    ProductStore.getInstance().saveProducts(rows);

                    products.addAll(rows);
                }
            }

            // If the total table is missing or has no rows, billInfo keeps the values it already
            // had.
            DataSetBean infoDataSet = data.tableTotal;
            if (infoDataSet != null) {

                ArrayList<BillingBean> headerRows = infoDataSet.getRows();

                if (headerRows != null && headerRows.size() > 0) {

                    // Only the first header row is read.
                    BillingBean bill = headerRows.get(0);

                    // billID is overwritten from the server row, so a later save goes under the id
                    // the server returned.
                    billInfo.billID = bill.getBillID();
                    billInfo.billDate = bill.getBilldate();
                    billInfo.billNumber = bill.getBillnumber();
                    billInfo.comment = bill.getNote();
                }
            }
        }

        // Posted even for a null or empty reply, so the list is reset and loading ends.
        EventBusHolder.getBus().post(new ProductListEvent(products));
    }

    /**
     * The draft is cleared whatever HeaderPresenter decides about the back press.
     */
    @Override
    public boolean interceptBack() {
        // Leaving by back discards the local draft, so the next start does not restore it.
        ProductStore.getInstance().clearProducts();
        BillPreferences.getInstance().clear();
        return super.interceptBack();
    }

    /**
     * Runs on the main thread because it starts an activity from the host.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addProduct(AddBillEvent event) {
        openProductsActivity(5);
    }

    /**
     * Request code 1 is the one handleActivityResult checks. Tag 5 comes from addProduct and 4
     * from scanProduct; itemClick uses 6.
     */
    private void openProductsActivity(int tag) {
        // Nothing opens if the host activity is gone or finishing.
        Activity activity = header.getHostActivity();
        if (activity != null && !activity.isFinishing()) {
            Intent intent = new Intent(activity, ProductsActivity.class);
            intent.putExtra("OPEN_PRODUCTS_TAG", tag);
            // Every tag uses the same request code, so handleActivityResult cannot tell the three
            // launches apart.
            activity.startActivityForResult(intent, 1);
        }
    }

    @Override
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {

        // resultCode and data are ignored: any return reloads the whole list from ProductStore on
        // a worker thread, so the list shows whatever the store holds then.
        if (requestCode == 1) {

            view.showLoading();

            // The store is read on a new thread. The event it posts is totalled by
            // updateTotalInfo, which reaches the view through the handler.
            new Thread(new Runnable() {

                @Override
                public void run() {

                    ProductStore.getInstance().loadProducts(new ValueCallback<ArrayList<BillingProductBean>>() {

                        @Override
                        public void onResult(ArrayList<BillingProductBean> products) {
                            // A fresh list is always posted, so a null or empty result from the
                            // store still clears the rows and ends loading.
                            ArrayList<BillingProductBean> rows = new ArrayList<>();
                            if (products != null && products.size() > 0) {
                                rows.addAll(products);
                            }


                            EventBusHolder.getBus().post(new ProductListEvent(rows));
                        }
                    });
                }
            }).start();
        }
    }

    @Override
    public void stop() {

        // Teardown order: cancel model work, stop the footer, empty and drop the list and handler,
        // then leave the bus.
        if (model != null) {
            model.cancel();
        }

        if (footer != null) {
            footer.stop();
            footer = null;
        }

        // Nulling the field is the signal that onSuccess, the queued refresh and the list handlers
        // check, so work that arrives after stopping is dropped.
        if (products != null) {
            products.clear();
            products = null;
        }

        handler = null;

        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void itemClick(ItemClickEvent event) {

        // event.code is the tapped row's index in products.
        int position = event.code;
        // Positions past the end of the list are ignored.
        if (products != null && products.size() > position) {

            BillingProductBean p = products.get(position);
            Activity activity = header.getHostActivity();
            if (activity != null && !activity.isFinishing()) {
                Intent intent = new Intent(activity, ProductsActivity.class);
                intent.putExtra("OPEN_PRODUCTS_TAG", 6);
                // The tapped row goes along as an extra; tag 6 marks the single-item case.
                intent.putExtra("ORIGINAL_DATA_ONE_PRODUCT", p);
                activity.startActivityForResult(intent, 1);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void itemLongClick(ItemLongClickEvent event) {
        // The event carries no position, so every row enters delete mode, not just the pressed
        // one.
        if (products != null) {
            for (BillingProductBean product : products) {
                product.isDeleteMode = true;
            }
            view.refreshList();
        }
        view.showDeleteMode();
    }

    @Override
    public void onSaveDraft() {

        // A bill number and at least one product are required before saving.
        if (TextUtils.isEmpty(billInfo.billNumber)) {
            // Checked first, so an empty bill number is reported even when the list is empty too.
            view.showMessageRes(R.string.bill_number_error_text);
            return;
        }

        if (products.size() <= 0) {
            view.showMessageRes(R.string.please_add_products);
            return;
        }

        // Loading ends through updateTotalInfo after a successful save, or in onFailure below.
        view.showLoading();

        new Thread(new Runnable() {

            @Override
            public void run() {

                // billInfo.billID is whatever the constructor, the loaded header row or the
                // restored draft last set.
                BillingSaveRequestBean bill = new BillingSaveRequestBean(0, billInfo.billID, billType, 0);
                // The request is built from the current header fields and the full product list.
                bill.initData(new BillingHeaderBean(), billInfo, products);

                model.saveBill(header.getContext(), bill, new Callback<String>() {

                    @Override
                    public void onSuccess(String data) {
                        // The text the server returned is shown as it is.
                        view.showMessage(data);

                        // The reset runs on another new thread, which then clears BillPreferences
                        // and ProductStore off the callback's thread.
                        new Thread(new Runnable() {

                            @Override
                            public void run() {

                                // After a successful save the screen starts a new bill: today's
                                // date, a generated number for this bill type, a reset comment and
                                // an empty draft. Nothing carries over from the old billInfo.
                                billInfo = new BillingIndexBean();
                                billInfo.billDate = DateUtils.getCurrentDate();
                                billInfo.billNumber = OrderNoUtils.generateOrderNo(billType);
                                billInfo.comment = ScreenInfo.emptyText;

                                BillPreferences.getInstance().clear();
                                ProductStore.getInstance().clearProducts();

                                // The empty list clears the rows, hides the totals and ends
                                // loading through updateTotalInfo.
                                EventBusHolder.getBus().post(new ProductListEvent(new ArrayList<BillingProductBean>()));
                            }
                        }).start();
                    }

                    @Override
                    public void onFailure(String message) {
                        view.showMessage(message);
                        // No list event follows a failure, so loading is hidden here.
                        view.hideLoading();
                    }
                });
            }
        }).start();
    }

    /**
     * Example: rows that are selected, unselected, selected become unselected, selected,
     * unselected, so onDelete would then remove only the middle row.
     */
    @Override
    public void onInvert() {

        if (products != null) {
            for (BillingProductBean product : products) {
                // Flips every row's isSelected; delete mode is left as it is.
                product.isSelected = !product.isSelected;
            }
            view.refreshList();
        }
    }

    /**
     * Opens the same product screen as addProduct; only the tag differs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void scanProduct(ScanBillEvent event) {
        openProductsActivity(4);
    }

    @Override
    public void start() {
        super.start();

        // Built on each start; it is started here only for a new bill with no draft.
        footer = new BillingFooterPresenterImpl(billType, view.getFooterView());

        // Each start hands the view a new, empty list. The server reply or the draft later fills
        // it through a ProductListEvent, while the new-bill path posts nothing and leaves it
        // empty.
        products = new ArrayList<>();
        view.setProducts(products);

        int billID = billInfo.billID;
        // billID > 0 means a saved bill fetched from the server; otherwise the screen is new or
        // restores a local draft.
        if (billID > 0) {

            // loadBill shows loading and stores the id in BillPreferences before querying.
            loadBill(billID, billType);

            header.setTitleRes(R.string.edit_one);
        } else {

            // The title is first set to the new-bill text and changes to the edit text when the
            // draft belongs to a saved bill.
            header.setTitleRes(R.string.new_one);

            if (editMode) {

                // Loading ends when the draft load posts its list, even an empty one.
                view.showLoading();

                // A stored id above zero means the draft belongs to an existing bill.
                if (BillPreferences.getInstance().getId() > 0) {
                    header.setTitleRes(R.string.edit_one);
                }

                // Unlike handleActivityResult, this load is started from the calling thread, with
                // no new thread.
                ProductStore.getInstance().loadProducts(new ValueCallback<ArrayList<BillingProductBean>>() {

                    @Override
                    public void onResult(ArrayList<BillingProductBean> products) {

                        // Header fields come from BillPreferences only when ProductStore returns a
                        // list; without one an empty list still ends loading.
                        if (products == null) {
                            EventBusHolder.getBus().post(new ProductListEvent(new ArrayList<BillingProductBean>()));
                            return;
                        }

                        BillPreferences pref = BillPreferences.getInstance();
                        // The stored id replaces the constructor's, so a draft of an existing bill
                        // keeps saving under that bill's id.
                        billInfo.billID = pref.getId();
                        billInfo.billDate = pref.getDate();
                        billInfo.billNumber = pref.getNumber();
                        billInfo.comment = pref.getComment();

                        // The list from the store is posted as it is; updateTotalInfo copies its
                        // rows into products.
                        EventBusHolder.getBus().post(new ProductListEvent(products));
                    }
                });
            } else {
                // Without editMode any leftover draft is wiped so the new bill starts empty.
                ProductStore.getInstance().clearProducts();
                BillPreferences.getInstance().clear();
                footer.start();
            }
        }
    }

    /**
     * These handlers run off the main thread; each edit is mirrored to BillPreferences so a
     * restored draft gets it back.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void updateBillComment(CommentEvent event) {
        billInfo.comment = event.data.toString();
        BillPreferences.getInstance().setComment(billInfo.comment);
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void updateBillDate(BillDateEvent event) {
        // A date edit is kept only in billInfo and the preference; it goes to the server with the
        // next save.
        billInfo.billDate = event.data.toString();
        BillPreferences.getInstance().setDate(billInfo.billDate);
    }

    /** On the main thread, which alone changes the list; ProductStore writes on its own thread. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateBillItemComment(ItemTextChangedEvent event) {

        String comment = event.data.toString();
        int position = event.code;

        if (products != null && products.size() > position) {

            BillingProductBean p = products.get(position);
            // The row is changed in place, so the list on screen already holds the new comment
            // without a refresh.
            p.setComment(comment);

            // The edited row is written back so its comment survives in the draft.
            ProductStore.getInstance().saveProduct(p);
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void updateBillNumber(BillNumberEvent event) {
        // onSaveDraft reads billNumber before going on, so an empty number typed here blocks the
        // save.
        billInfo.billNumber = event.data.toString();
        BillPreferences.getInstance().setNumber(billInfo.billNumber);
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void updateTotalInfo(ProductListEvent event) {

        // Runs off the main thread: rows are numbered from 1 and totalled here, and only the
        // results touch the view. Example: 3 at discount price 1.5 plus 2 at 4 give quantity 5 and
        // money 12.5.
        final ArrayList<BillingProductBean> datas = event.data;
        if (datas == null) {
            return;
        }

        // getIndex gets each row's 1-based position, so three rows get 1, 2 and 3.
        int i = 1;
        double quantityTotal = 0, moneyTotal = 0;
        for (BillingProductBean data : datas) {

            // initShowData runs on every row again, including rows already prepared in onSuccess.
            data.initShowData();
            data.getIndex(i);

            quantityTotal += data.getQuantity();
            // Each row adds its quantity times its discount-price text read as a number.
            moneyTotal += ErrorMessages.multiply(data.getQuantity(), ErrorMessages.toDouble(data.getDiscountprice()));

            i++;
        }

        // Totals go into billInfo so the footer's bindBill below sees them. They are written from
        // this background thread.
        billInfo.quantity = quantityTotal;
        billInfo.moneyTotal = moneyTotal;

        final String quantityText = ErrorMessages.format(quantityTotal);
        final String moneyText = ErrorMessages.format(moneyTotal);
        // The count is taken before posting, so the runnable decides whether to show the bottom
        // bar from the rows that were posted.
        final int count = datas.size();

        // The list is changed in place with clear() and addAll() because the view holds this same
        // instance from start(). Delete mode is also closed here.
        handler.post(new Runnable() {

            @Override
            public void run() {

                // A refresh still queued when the screen stopped is dropped.
                if (products == null) {
                    return;
                }

                // bindBill runs on every list change, so the footer shows the billInfo of the
                // latest refresh, totals included.
                footer.bindBill(billInfo);

                products.clear();
                products.addAll(datas);

                view.refreshList();

                // Every path that showed loading and posted a list ends its loading here.
                view.hideLoading();
                view.hideDeleteMode();

                // With no rows the bottom bar is hidden and both totals show
                // ScreenInfo.emptyText.
                if (count > 0) {
                    view.setBottomVisible(true);
                    view.setTotalQuantity(quantityText);
                    view.setTotalMoney(moneyText);
                } else {
                    view.setBottomVisible(false);
                    view.setTotalQuantity(ScreenInfo.emptyText);
                    view.setTotalMoney(ScreenInfo.emptyText);
                }
            }
        });

        // Runs one second after the refresh is queued.
        handler.postDelayed(new Runnable() {

            @Override
            public void run() {
                view.updateFooterShadow();
            }
        }, 1000);
    }

    /**
     * When queryBill fails, the list stays as start() left it, empty, and only the message and the
     * end of loading show.
     */
    @Override
    public void onFailure(String message) {
        view.showMessage(message);
        view.hideLoading();
    }

    @Override
    public void onDelete() {
        if (products != null) {

            // Selection comes from isSelected, set by row taps in delete mode, onSelectAll and
            // onInvert.
            final ArrayList<BillingProductBean> selected = new ArrayList<>();
            for (BillingProductBean product : products) {
                if (product.isSelected) {
                    selected.add(product);
                }
            }

            if (selected.size() > 0) {

                Context context = header.getContext();

                // The number of selected rows fills the confirm text.
                new ConfirmDialog.Builder(context)
                        .setMessage(String.format(context.getResources().getString(R.string.delete_selected_content),
                                selected.size()), new ButtonListener() {

                            @Override
                            public void onButtonClick(int dialogId, int which) {

                                // Only button 0 deletes; any other button leaves the list
                                // unchanged and delete mode on.
                                if (which == 0) {

                                    view.showLoading();
                                    // The worker reads this copy, not the list the main thread refreshes.
                                    final ArrayList<BillingProductBean> rows = new ArrayList<>(products);
                                    // Deleting runs on a new thread so the ProductStore work stays
                                    // off the main thread.
                                    new Thread(new Runnable() {

                                        @Override
                                        public void run() {

                                            // The store drops the selected rows before the shorter
                                            // list is posted.
                                            ProductStore.getInstance().deleteProducts(selected);

                                            // Delete mode is cleared on the rows that are kept,
                                            // since only they reach the refreshed list.
                                            for (BillingProductBean product : rows) {
                                                product.isDeleteMode = false;
                                            }

                                            ArrayList<BillingProductBean> remaining = new ArrayList<>();
                                            remaining.addAll(rows);
                                            // selected holds the same objects taken from products,
                                            // so removeAll drops exactly those rows.
                                            remaining.removeAll(selected);

                                            // Example: five rows with two selected post three,
                                            // which updateTotalInfo numbers 1 to 3 and totals
                                            // again.
                                            EventBusHolder.getBus().post(new ProductListEvent(remaining));
                                        }
                                    }).start();
                                }
                            }
                        }).show();
            } else {

                // With nothing selected, delete mode just closes without a dialog.
                for (BillingProductBean product : products) {
                    product.isDeleteMode = false;
                }

                view.hideDeleteMode();
                view.refreshList();
            }
        }
    }

    /**
     * Selects every row without opening delete mode, so a later onDelete would offer to delete
     * them all.
     */
    @Override
    public void onSelectAll() {

        if (products != null) {
            for (BillingProductBean product : products) {
                product.isSelected = true;
            }
            view.refreshList();
        }
    }
}
