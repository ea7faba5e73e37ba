package com.welbelor.yunshang.module.products;

import com.welbelor.yunshang.constant.base.adapter.BaseListAdapter;
import com.welbelor.yunshang.constant.base.contract.LoadMoreContract;

/**
 * showLoadingLayout and hideLoadingLayout toggle the loading overlay layout. It is separate from
 * the list's refresh indicator.
 */
public interface ProductsView extends LoadMoreContract<BaseListAdapter, ProductsPresenter> {

	void setSearchText(String searchText);

	@Override
	void refreshList();

	void hideLoadingLayout();

	void showSearchBar();

	void hideSearchBar();

	void showLoadingLayout();

	void hideBottomBar();
}
