/*
 * Hosts a ProductsFragment and picks its presenter from the int extra "OPEN_PRODUCTS_TAG". Tag 4
 * also opens the scanner, 6 edits the bean passed as "ORIGINAL_DATA_ONE_PRODUCT", 7 uses
 * ProductSelectPresenter, and any other value uses ProductSelectAll. Scan results become searches,
 * and the presenter is stopped on destroy.
 */
package com.welbelor.yunshang.module.products;

import android.content.Intent;
import android.os.Bundle;

import com.welbelor.yunshang.bean.billing.detail.BillingProductBean;
import com.welbelor.yunshang.common.base.activity.ScanActivity;
import com.welbelor.yunshang.config.BillService;
import com.welbelor.yunshang.module.products.billing.EditProductPresenter;
import com.welbelor.yunshang.module.products.billing.ProductSelectAll;
import com.welbelor.yunshang.module.products.select.ProductSelectPresenter;
import com.welbelor.yunshang.module.scan.CaptureActivity;

import java.io.Serializable;

public class ProductsActivity extends ScanActivity {

	private ProductsPresenter presenter;

	@Override
	protected void onScanResultReceived(String result) {
		// presenter is null after onDestroy, or when tag 6 arrived without a bean.
		if (presenter != null) {
			presenter.search(result);
		}
	}

	@Override
	public void onBackPressed() {
		if (!presenter.interceptBack()) {
			super.onBackPressed();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		int openTag = 0;
		Intent intent = getIntent();
		if (intent != null) {
			// With no intent or no extra, openTag stays 0 and the default branch is taken.
			openTag = intent.getIntExtra("OPEN_PRODUCTS_TAG", 0);
		}
		ProductsFragment fragment = ProductsFragment.newInstance();
		replaceFragment(fragment);

		switch (openTag) {
			case 4:
				CaptureActivity.launch(this);
				presenter = new ProductSelectAll(fragment, headerFragment, BillService.create());
				break;
			case 6:
				Serializable serializable = intent.getSerializableExtra("ORIGINAL_DATA_ONE_PRODUCT");
				BillingProductBean bean = null;
				if (serializable instanceof BillingProductBean) {
					bean = (BillingProductBean) serializable;
				}
				if (bean != null) {
					presenter = new EditProductPresenter(bean, fragment, headerFragment, BillService.create());
				} else {
					// Tag 6 without a BillingProductBean closes the screen and leaves presenter
					// null.
					finish();
				}
				break;
			case 7:
				presenter = new ProductSelectPresenter(fragment, headerFragment, BillService.create());
				break;
			default:
				presenter = new ProductSelectAll(fragment, headerFragment, BillService.create());
				break;
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (presenter != null) {
			// stop() cancels requests and drops the lists. Clearing the field afterwards makes
			// late scan results do nothing.
			presenter.stop();
			presenter = null;
		}
	}
}
