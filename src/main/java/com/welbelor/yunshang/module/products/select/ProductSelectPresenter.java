/*
 * The product information screen: the right header button opens the filter dialog, and start shows
 * the search bar, hides the bottom bar and runs a search.
 */
package com.welbelor.yunshang.module.products.select;

import com.welbelor.yunshang.R;
import com.welbelor.yunshang.config.BillService;
import com.welbelor.yunshang.module.header.HeaderView;
import com.welbelor.yunshang.module.products.BaseProductsPresenter;
import com.welbelor.yunshang.module.products.ProductsView;

/**
 * Product information (main screen, first function): search, page and filter the products; the
 * list is only for looking, so the selection bar is hidden.
 */
public class ProductSelectPresenter extends BaseProductsPresenter {

    public ProductSelectPresenter(ProductsView view, HeaderView header, BillService service) {
        super(view, header, service);
    }

    @Override
    public void onRightClick() {
        // The right header button, which shows the class icon, opens the filter dialog.
        showFilterDialog(true);
    }

    @Override
    public void start() {
        super.start();
        header.setTitleRes(R.string.product_title);
        header.setRightImage(R.drawable.icon_class);
        view.showSearchBar();
        view.hideBottomBar();
        // Searches again with the name term already in requestBean, so the list is loaded each
        // time the presenter starts.
        search(requestBean.BasicName);
    }
}
