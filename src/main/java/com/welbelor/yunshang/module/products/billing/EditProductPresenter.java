/*
 * Edits a single product: start puts a copy of the given bean in the list, and confirmSelection
 * saves or deletes that copy in ProductStore and closes the screen with result 1. Back asks first,
 * and on confirmation cancels pending requests and closes without a result. start needs product to
 * be set, and stop or a confirmed back clears it, so start must come before either.
 */
package com.welbelor.yunshang.module.products.billing;

import android.app.Activity;
import android.content.Intent;

import com.welbelor.yunshang.R;
import com.welbelor.yunshang.bean.billing.detail.BillingProductBean;
import com.welbelor.yunshang.constant.listener.ButtonListener;
import com.welbelor.yunshang.config.BillService;
import com.welbelor.yunshang.data.local.ProductStore;
import com.welbelor.yunshang.module.header.HeaderView;
import com.welbelor.yunshang.module.products.ProductsView;

/**
 * Presenter for editing one product. The list holds a copy, so the bean passed in is left
 * untouched.
 */
public class EditProductPresenter extends ProductSelectBase {

	/**
	 * The bean to edit, kept only to be copied in start. stop and a confirmed discard set it to
	 * null.
	 */
	private BillingProductBean product;

	public EditProductPresenter(BillingProductBean product, ProductsView view, HeaderView header, BillService service) {
		super(view, header, service);
		this.product = product;
	}

	@Override
	public boolean interceptBack() {
		// Back asks before discarding. If confirmed, pending requests are cancelled and the
		// activity closes without setting a result.
		return super.confirmDiscardChanges(new ButtonListener() {
			@Override
			public void onButtonClick(int dialogId, int buttonId) {
				Activity activity = header.getHostActivity();
				// Only button 0 confirms the discard. A dialog that answers after the activity is
				// already closing does nothing.
				if (buttonId != 0 || activity == null || activity.isFinishing()) return;
				product = null;
				dataSource.cancel();
				activity.finish();
			}
		});
	}

	@Override
	public void stop() {
		super.stop();
		// Drops the bean so the presenter holds no product once it has stopped.
		product = null;
	}

	@Override
	public void confirmSelection() {
		Activity activity = header.getHostActivity();
		if (activity == null || activity.isFinishing()) {
			return;
		}
		Intent data = new Intent();
		// The store is written only when the list holds exactly the one edited copy. A quantity of
		// 0 or less deletes the product from the store instead of saving it.
		if (products.size() == 1) {
			BillingProductBean editProduct = products.get(0);
			ProductStore store = ProductStore.getInstance();
			// Quantity 0 or below deletes the product from the store, so setting a quantity to 0
			// here removes it.
			if (editProduct.getQuantity() > 0) {
				store.saveProduct(editProduct);
			} else {
				store.deleteProduct(editProduct);
			}
		}
		// Result code 1 marks the edit as done. The intent carries no extras.
		activity.setResult(1, data);
		activity.finish();
	}

	@Override
	public void start() {
		super.start();
		header.setTitleRes(R.string.edit_product_title);
		// Clearing first keeps a second start from leaving two copies, which would skip the save
		// because the size check in confirmSelection wants exactly one.
		products.clear();
		// product must be non-null here. ProductsActivity only builds this presenter when the
		// intent holds a bean.
		products.add(product.copy());
		view.refreshList();
		view.resetLoadMore();
		view.hideSearchBar();
	}
}
