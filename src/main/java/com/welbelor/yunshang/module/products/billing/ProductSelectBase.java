/*
 * Shared presenter logic for screens that edit a product selection held in productMap. Each
 * instance subscribes to the event bus when created and unsubscribes in stop(). Quantity events
 * arrive on a background thread and change the bean's quantity and price. The bean is added to
 * productMap when its quantity becomes positive and removed when it drops to zero or below; the
 * handlers then set dirty and post view updates through handler. Once dirty is set,
 * confirmDiscardChanges() puts a confirm dialog in front of leaving.
 */
package com.welbelor.yunshang.module.products.billing;

import android.text.Editable;
import android.widget.TextView;

import com.welbelor.yunshang.R;
import com.welbelor.yunshang.bean.billing.detail.BillingProductBean;
import com.welbelor.yunshang.bean.billing.detail.PriceBean;
import com.welbelor.yunshang.constant.dialog.ConfirmDialog;
import com.welbelor.yunshang.constant.event.EventBusHolder;
import com.welbelor.yunshang.constant.listener.ButtonListener;
import com.welbelor.yunshang.constant.util.BillingUtils;
import com.welbelor.yunshang.config.BillService;
import com.welbelor.yunshang.module.header.HeaderView;
import com.welbelor.yunshang.module.products.BaseProductsPresenter;
import com.welbelor.yunshang.module.products.ProductsView;
import com.welbelor.yunshang.module.products.event.ProductQuantityChangedEvent;
import com.welbelor.yunshang.module.products.event.ProductQuantityEvent;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class ProductSelectBase extends BaseProductsPresenter {
    // set once the selection has been edited, so leaving asks for confirmation
    protected boolean dirty = false;

    public ProductSelectBase(ProductsView view, HeaderView headerView, BillService dataSource) {
        super(view, headerView, dataSource);
        EventBusHolder.getBus().register(this);
    }

    @Override
    public void clearSelection() {
        // Confirming starts over from the stored selection; the other buttons keep the edits.
        showConfirmDialog(new ButtonListener() {
            @Override
            public void onButtonClick(int dialogId, int buttonId) {
                if (buttonId == 0) {
                    start();
                }
            }
        });
    }

    public boolean confirmDiscardChanges(ButtonListener listener) {
        // The base class's back handling always runs first; its return value is ignored, and only
        // dirty decides the result.
        super.interceptBack();
        if (dirty) {
            showConfirmDialog(listener);
            return true;
        }
        return false;
    }

    protected void showConfirmDialog(ButtonListener listener) {
        new ConfirmDialog.Builder(header.getContext())
                .setContent(R.string.delete_add_content, listener)
                .show();
    }

    @Override
    public void confirmSelection() {
    }

    @Override
    public void stop() {
        super.stop();
        // Unregistering ends event delivery, so the handlers below stop touching productMap for
        // this presenter.
        EventBusHolder.getBus().unregister(this);
    }

    @Override
    public void onRightClick() {
        super.showFilterDialog(true);
    }

    /**
     * BACKGROUND mode runs this off the main thread, which is why the list refresh is posted to
     * handler.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void updateProduct(final ProductQuantityChangedEvent event) {
        final BillingProductBean product = event.data;
        final String key = BillingUtils.productKey(product);
        // Membership is checked before the price update and the quantity read. Quantity 3 with no
        // entry adds the bean, quantity 0 with an entry removes it, and quantity 0 with no entry
        // changes nothing. A present key with a positive quantity keeps the entry already there,
        // which may be a different object.
        final boolean contains = productMap.containsKey(key);
        product.updatePriceForQuantity();
        double quantity = product.getQuantity();
        if (!contains && quantity > 0) {
            productMap.put(key, product);
        } else if (contains && quantity <= 0) {
            productMap.remove(key);
        }
        dirty = true;
        handler.post(new Runnable() {
            @Override
            public void run() {
                view.refreshList();
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void updateProductQuantity(ProductQuantityEvent event) {
        Editable editable = event.data;
        int position = event.code;
        // event.code is used as a row index into products; a null text or a row past the end is
        // ignored, and dirty then stays as it was.
        if (editable != null && products.size() > position) {
            final BillingProductBean product = products.get(position);
            String editString = editable.toString();
            int quantity = BillingUtils.parseQuantity(editString);
            if (product.isSinglePrice) {
                // A single-price bean takes the parsed value only when the text differs from
                // String.valueOf of its current quantity.
                if (!editString.equalsIgnoreCase(String.valueOf(product.getQuantity())))
                    product.setQuantity(quantity);
            } else {
                if (quantity == 0) {
                    product.setQuantity(0);
                } else {
                    final ArrayList<PriceBean> priceBeans = product.priceBeans;
                    if (priceBeans.size() > 0) {
                        final PriceBean quantityBean = priceBeans.get(0);
                        int start = quantityBean.start;
                        // The first price tier's start is the lowest quantity accepted: with start
                        // 5, typing 3 sets 5 and shows that tier's qtyShow, while typing 7 sets 7.
                        // With no tiers the quantity is left unchanged.
                        if (start <= quantity) {
                            product.setQuantity(quantity);
                        } else {
                            product.setQuantity(start);
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    view.showMessage(quantityBean.qtyShow);
                                }
                            });
                        }
                    }
                }
            }
            String key = BillingUtils.productKey(product);
            // The same add-or-remove rule as in updateProduct, applied to the row's bean after its
            // quantity has been set.
            final boolean contains = productMap.containsKey(key);
            product.updatePriceForQuantity();
            if (!contains && product.getQuantity() > 0) {
                productMap.put(key, product);
            } else if (contains && product.getQuantity() <= 0) {
                productMap.remove(key);
            }
            final TextView textView = event.textView;
            if (textView != null) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        textView.setText(product.getDiscountprice());
                    }
                });
            }
            dirty = true;
        }
    }
}
