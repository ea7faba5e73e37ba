/*
 * Runs a paged product search and feeds the results into a shared list. start() creates the
 * request bean, the product list, the key map and the class list, and binds an adapter over that
 * same list. search() starts again from page 0, and refreshData() asks for the page after
 * pageIndex. onSuccess puts beans already held in productMap in place of matching rows, then posts
 * to the Handler to append the rows and choose the load-more state. stop() cancels the service and
 * drops every container, so the null checks in onSuccess make late responses do nothing.
 */
package com.welbelor.yunshang.module.products;

import android.app.Activity;
import android.os.Handler;

import com.welbelor.yunshang.R;
import com.welbelor.yunshang.bean.billing.BillingResponseBean;
import com.welbelor.yunshang.bean.billing.detail.BillingProductBean;
import com.welbelor.yunshang.bean.products.ProductsRequestBean;
import com.welbelor.yunshang.bean.query.QryClassBean;
import com.welbelor.yunshang.constant.callback.Callback;
import com.welbelor.yunshang.constant.util.BillingUtils;
import com.welbelor.yunshang.util.ErrorMessages;
import com.welbelor.yunshang.config.BillService;
import com.welbelor.yunshang.data.local.LocalPreferences;
import com.welbelor.yunshang.module.header.HeaderPresenter;
import com.welbelor.yunshang.module.header.HeaderView;
import com.welbelor.yunshang.module.products.billing.BillingProductAdapter;
import com.welbelor.yunshang.module.products.filter.ClassFilterView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class BaseProductsPresenter extends HeaderPresenter implements ProductsPresenter, Callback<BillingResponseBean.TableItem> {

	/**
	 * Replaced in start() and set to null in stop(). onSuccess posts all list and view changes
	 * through it.
	 */
	protected Handler handler = new Handler();
	protected final ProductsView view;
	protected final HeaderView header;
	protected final BillService dataSource;
	protected ProductsRequestBean requestBean;
	protected ArrayList<BillingProductBean> products;
	/**
	 * Keyed by BillingUtils.productKey. When a returned row's key maps to a non-null bean, that
	 * stored bean object goes into the list in the row's place.
	 */
	protected Map<String, BillingProductBean> productMap;
	private ArrayList<QryClassBean> classList;
	/**
	 * Page number reported by the last response. refreshData requests pageIndex + 1 and search
	 * resets it to 0.
	 */
	private int pageIndex = 0;

	/**
	 * Registers itself on both views at once, but the containers exist only after start(). Until
	 * then search and refreshData have no request bean to work with.
	 */
	public BaseProductsPresenter(ProductsView view, HeaderView header, BillService service) {
		this.view = view;
		this.header = header;
		this.dataSource = service;
		view.setPresenter(this);
		header.setPresenter(this);
	}

	/**
	 * products is the same list object the adapter was given in start(), so clearing it and
	 * calling refreshList empties the screen.
	 */
	private void resetList(){
		products.clear();
		view.refreshList();
		view.stopLoadMore();
	}

	@Override
	public void onItemSelected(int index) {

	}

	// 显示过滤的选项
	public void showFilterDialog(boolean showCheckbox) {
		// The filter view is attached to the activity's decor view. A missing or finishing
		// activity makes the call do nothing.
		Activity activity = header.getHostActivity();
		if (activity == null || activity.isFinishing()) {
			return;
		}
		ClassFilterView filterView = new ClassFilterView(header.getContext(), activity.getWindow().getDecorView());
		// The chosen values are written into requestBean and a new search is run with the current
		// BasicName. This restarts paging at 0 and clears the list.
		filterView.show(classList, showCheckbox, new ClassFilterView.OnClassSelectedListener() {
			@Override
			public void onSelected(int isShowZeroStorage, String classID) {
				requestBean.isShowZeroStorage = String.valueOf(isShowZeroStorage);
				requestBean.classID = classID;
				search(requestBean.BasicName);
			}
		});
	}

	@Override
	public void onSuccess(final BillingResponseBean.TableItem data) {
		// productMap is null before start() or after stop(). In that case the response is dropped
		// before any row is touched.
		if (productMap == null) {
			return;
		}
		// j counts the returned rows and stays 0 when data is null, so the loop is skipped.
		int i, j = 0;
		final ArrayList<BillingProductBean> tempProducts = new ArrayList<BillingProductBean>();
		final boolean showPriceError;
		if (data != null) {
			// pageIndex takes the response's page before the rows are handled, so the next
			// refreshData follows on from it.
			pageIndex = ErrorMessages.parseInt(data.getPage());
			tempProducts.addAll(data.getRows());
			j = tempProducts.size();
			if (j > 0) {
				boolean priceError = false;
				for (i = 0; i < j; i++) {
					BillingProductBean bean = tempProducts.get(i);
					double cost = ErrorMessages.toDouble(bean.getCostprice());
					// A row with an absolute cost above 99999999 is skipped by continue. It stays
					// in tempProducts exactly as received and only sets the flag. For example, a
					// cost of -123456789 gives 123456789 > 99999999, so that row is flagged.
					if (Math.abs(cost) > 99999999) {
						priceError = true;
						continue;
					}
					String productKey = BillingUtils.productKey(bean);
					// A row whose key (from productKey) is already in productMap is shown as
					// the stored bean, so its state is kept. A key mapped to null is handled like
					// a new row.
					if (productMap.containsKey(productKey)) {
						bean = productMap.get(productKey);
						if (bean != null) {
							bean.initShowDataForList();
							tempProducts.set(i, bean);
						} else {
							bean = tempProducts.get(i);
							// A key that is present but mapped to null gets the same treatment as
							// an unknown row: its price is cleared before the display data is
							// built.
							bean.setPrice(null);
							bean.initShowDataForList();
						}
					} else {
						bean = tempProducts.get(i);
						bean.setPrice(null);
						bean.initShowDataForList();
					}
				}
				// It is copied into a final local so the anonymous Runnable can read it. The
				// message shows at most once per page, however many rows were flagged.
				showPriceError = priceError;
			} else {
				showPriceError = false;
			}
		} else {
			showPriceError = false;
		}
		// The list and the views are updated on the thread that started the presenter, since
		// start() created the Handler there.
		handler.post(new Runnable() {
			@Override
			public void run() {
				// stop() may come between the post and this run; the response is then ignored.
				if (products == null) {
					return;
				}
				if (showPriceError) {
					view.showMessageRes(R.string.cost_price_error);
				}
				if (data != null && products != null) {
					products.addAll(tempProducts);
					// Example: rowCount "45" with 40 rows after the append gives 45 > 40, so
					// load-more stays on. At 45 rows it is reset.
					int totalCount = Integer.parseInt(data.getRowCount());
					if (totalCount <= products.size()) {
						view.resetLoadMore();
					} else {
						view.startLoadMore();
					}
				} else {
					// With no data the list is unchanged and load-more stays enabled, so the user
					// can try the next page again.
					view.startLoadMore();
				}
				view.refreshList();
				// Passes whether the list now has any rows.
				view.setEmptyVisible(products.size() > 0);
				view.hideLoading();
			}
		});
		
	}

	@Override
	public void stop() {
		if (dataSource != null) {
			dataSource.cancel();
		}
		requestBean = null;
		if (products != null) {
			products.clear();
			products = null;
		}
		if (productMap != null) {
			productMap.clear();
			productMap = null;
		}
		if (classList != null) {
			classList.clear();
			classList = null;
		}
		handler = null;
	}

	/**
	 * Creates fresh containers and shows them. This must run before search, refreshData or
	 * onSuccess does any work.
	 */
	@Override
	public void start(){
		handler = new Handler();
		requestBean = new ProductsRequestBean();
		products = new ArrayList<BillingProductBean>();
		productMap = new LinkedHashMap<String, BillingProductBean>();
		classList = new ArrayList<QryClassBean>();
		// The adapter wraps this exact products list. Appending to it and then calling refreshList
		// is how rows reach the screen.
		view.bindPresenter(new BillingProductAdapter(header.getContext(), products));
		LocalPreferences preferences = LocalPreferences.getInstance(header.getContext());
		// The zero-storage flag starts from the saved preference. The filter dialog's choice
		// overwrites it later.
		requestBean.isShowZeroStorage = String.valueOf(preferences.getSearchZeroStorageState());
	}

	@Override
	public void clearSelection() {

	}

	@Override
	public void refreshData() {
		// Skipped while a load is running, so the same next page is not requested twice.
		if (view.isLoading()) {return;}
		dataSource.queryProducts(header.getContext(), requestBean, pageIndex + 1, this);
	}

	@Override
	public void confirmSelection() {

	}

	@Override
	public void onFailure(String msg) {
		// The list and pageIndex stay as they were, so a later refreshData asks for the same next
		// page.
		view.showMessage(msg);
		view.showLoadMoreError();
		view.hideLoading();
	}

	@Override
	public void search(String keyword) {
		// Shows loading and clears the list before the request goes out, so rows from the old
		// keyword are never mixed with the new ones.
		view.showLoading();
		pageIndex = 0;
		resetList();
		// The same keyword goes into the name, barcode and code fields of one request.
		requestBean.BasicName = keyword;
		requestBean.barcode = keyword;
		requestBean.BasicCode = keyword;
		view.setSearchText(keyword);
		// Asks for page 0 directly, while refreshData asks for pageIndex + 1.
		dataSource.queryProducts(header.getContext(), requestBean, pageIndex, this);
	}
}
