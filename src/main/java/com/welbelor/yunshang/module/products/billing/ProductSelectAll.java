/*
 * Drives a product-picking screen where the whole stored selection is edited at once. start()
 * loads the stored products from ProductStore into productMap, keyed by BillingUtils.productKey,
 * and then searches by the current name. The base class's event handlers change quantities in that
 * map. confirmSelection() writes the map's values back to the store from a worker thread and
 * closes the activity once the save succeeds, while interceptBack() asks before edits are dropped.
 * Callbacks check handler, productMap or requestBean for null because stop() may run while a load
 * or save is still pending.
 */
package com.welbelor.yunshang.module.products.billing;

import android.app.Activity;
import android.content.Intent;

import com.welbelor.yunshang.R;
import com.welbelor.yunshang.bean.billing.detail.BillingProductBean;
import com.welbelor.yunshang.constant.listener.ButtonListener;
import com.welbelor.yunshang.constant.listener.ValueCallback;
import com.welbelor.yunshang.constant.util.BillingUtils;
import com.welbelor.yunshang.config.BillService;
import com.welbelor.yunshang.data.local.ProductStore;
import com.welbelor.yunshang.module.header.HeaderView;
import com.welbelor.yunshang.module.products.ProductsView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;

public class ProductSelectAll extends ProductSelectBase {
    public ProductSelectAll(ProductsView view, HeaderView headerView, BillService dataSource) {
        super(view, headerView, dataSource);
    }

    @Override
    public boolean interceptBack() {
        // Returns true when the discard dialog was shown, which happens only once the selection
        // has been edited; otherwise it returns false and the listener is not used.
        return super.confirmDiscardChanges(new ButtonListener() {
            @Override
            public void onButtonClick(int dialogId, int buttonId) {
                Activity activity = header.getHostActivity();
                // Only confirming discards. The activity may be gone or finishing by the time the
                // dialog answers.
                if (buttonId == 0 && activity != null && !activity.isFinishing()) {
                    if (productMap != null)
                        productMap.clear();
                    dataSource.cancel();
                    activity.finish();
                }
            }
        });
    }

    @Override
    public void confirmSelection() {
        view.showLoadingLayout();
        new Thread(new Runnable() {
            @Override
            public void run() {
                // values() is a live view of the map; the ArrayList built below copies it at this
                // moment, so the saved list does not follow later map changes.
                Collection<BillingProductBean> selected = productMap.values();
                ProductStore.getInstance().clearProducts();
                ProductStore.getInstance().saveProductsAsync(new ArrayList<>(selected), new ValueCallback<Boolean>() {
                    @Override
                    public void onResult(final Boolean isSucceed) {
                        // After stop() the handler is gone and the screen with it.
                        if (handler == null) {
                            return;
                        }
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                // stop() may also come between the post and this run.
                                if (productMap == null) {
                                    return;
                                }
                                view.hideLoadingLayout();
                                Activity activity = header.getHostActivity();
                                // A failed save (no user stored) keeps the screen and the selection.
                                if (!isSucceed) {
                                    view.showMessageRes(R.string.user_info_disable);
                                } else if (activity != null && !activity.isFinishing()) {
                                    // Result code 1 is set only after a successful save; the
                                    // Intent carries no extras, and the selection itself sits in
                                    // ProductStore.
                                    activity.setResult(1, new Intent());
                                    activity.finish();
                                }
                            }
                        });
                    }
                });
            }
        }).start();
    }

    @Override
    public void start() {
        super.start();
        requestBean.billType = 14;
        header.setTitleRes(R.string.select_product_title);
        view.showSearchBar();
        header.setRightImage(R.drawable.icon_class);
        ProductStore.getInstance().loadProducts(new ValueCallback<ArrayList<BillingProductBean>>() {
            @Override
            public void onResult(ArrayList<BillingProductBean> data) {
                // After stop() the handler is gone and the load is dropped.
                if (handler == null) {
                    return;
                }
                // A null result leaves productMap as it was, possibly null, but the search below
                // still runs.
                if (data != null) {
                    if (productMap != null) {
                        productMap.clear();
                    } else {
                        // LinkedHashMap keeps the order in which the loaded products arrive.
                        productMap = new LinkedHashMap<>();
                    }
                    if (data.size() > 0) {
                        for (BillingProductBean bean : data) {
                            // Two beans with the same key leave only the later one in the earlier
                            // one's place: for keys A, B, A the map ends as A (the second bean),
                            // then B.
                            productMap.put(BillingUtils.productKey(bean), bean.copy());
                        }
                    }
                }
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // stop() may also come between the post and this run.
                        if (requestBean != null) {
                            // Posted after the map is filled above, so the search runs on the
                            // handler's thread against the loaded products.
                            search(requestBean.BasicName);
                        }
                    }
                });
            }
        });
    }

    @Override
    public void onRightClick() {
        super.showFilterDialog(true);
    }

}
