/*
 * Presenter contract for searching products, confirming or clearing a selection, and handling
 * back.
 */
package com.welbelor.yunshang.module.products;

import com.welbelor.yunshang.constant.base.presenter.LoadMorePresenter;

public interface ProductsPresenter extends LoadMorePresenter {

	void search(String keyword);

	void confirmSelection();

	boolean interceptBack();

	void clearSelection();
}
