package com.welbelor.yunshang.module.products;

import com.welbelor.yunshang.constant.base.adapter.BaseListAdapter;
import com.welbelor.yunshang.constant.base.contract.LoadMoreContract;

/**
 * showLoading and hideLoading2 toggle the loading overlay layout. It is separate from the list's
 * refresh indicator.
 */
public interface ProductsView extends LoadMoreContract<BaseListAdapter, ProductsPresenter> {

	void setSearchText(String searchText);

	@Override
	void refreshList();

	void hideLoading2();

	void showSearchBar();

	void hideSearchBar();

	void showLoading();

	void hideBottomBar();
}
