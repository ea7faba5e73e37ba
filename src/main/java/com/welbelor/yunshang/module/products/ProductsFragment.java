/*
 * Product list screen that implements ProductsView. It inflates the layout, finds the search bar,
 * the confirm and clear buttons, the swipe-refresh layout and the load-more list, and sends user
 * actions on to the presenter. Typed searches and pull-to-refresh both go through
 * presenter.search, which starts again from page 0. The presenter supplies the adapter through
 * bindPresenter, and each show/hide method only changes the visibility of one view.
 */
package com.welbelor.yunshang.module.products;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welbelor.yunshang.R;
import com.welbelor.yunshang.common.view.LoadMoreListView;
import com.welbelor.yunshang.common.view.MultiSwipeRefreshLayout;
import com.welbelor.yunshang.constant.base.adapter.BaseListAdapter;
import com.welbelor.yunshang.constant.base.fragment.LoadMoreFragment;
import com.welbelor.yunshang.util.SearchHelper;

public class ProductsFragment extends LoadMoreFragment<ProductsPresenter> implements ProductsView, SearchHelper.OnSearchListener, View.OnClickListener {

	private SearchHelper searchHelper;
	private View bottomBar;
	private View searchBar;
	private RelativeLayout loadingLayout;

	public static ProductsFragment newInstance(){
		return new ProductsFragment();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_billing_get_product, container, false);
		// SearchHelper reports a submitted search back through onSearch.
		searchHelper = new SearchHelper(getHostActivity(), view, this);

		Button sureBtn = (Button) view.findViewById(R.id.sureBut);
		sureBtn.setOnClickListener(this);
		Button cleanBtn = (Button) view.findViewById(R.id.cleanBut);
		cleanBtn.setOnClickListener(this);

		bottomBar = view.findViewById(R.id.bottomLL);
		searchBar = view.findViewById(R.id.searchBar);
		loadingLayout = (RelativeLayout) view.findViewById(R.id.loadingRL);

		emptyTV = (TextView) view.findViewById(R.id.emptyTV);
		swipeRefreshLayout = (MultiSwipeRefreshLayout) view.findViewById(R.id.swiperefresh);
		// Runs only after swipeRefreshLayout is assigned, because the setup works on that field.
		setupRefreshLayout();
		listView = (LoadMoreListView) view.findViewById(R.id.dataLV);
		// Item clicks and scroll changes go to this fragment's inherited LoadMoreFragment
		// handlers.
		listView.setOnItemClickListener(this);
		listView.setScrollChangedListener(this);
		return view;
	}

	@Override
	public void onDestroy() {
		// Listeners are removed and the list released before super.onDestroy, so no scroll
		// callback reaches a fragment that is being torn down.
		if (listView != null) {
			listView.setScrollChangedListener(null);
			listView.release();
		}
		super.onDestroy();

		if (searchHelper != null) {
			searchHelper.release();
			searchHelper = null;
		}

		// After this, showLoadingLayout, hideLoadingLayout, hideBottomBar and the search bar
		// methods must not be called.
		loadingLayout = null;
		searchBar = null;
		bottomBar = null;
	}

	@Override
	public void bindPresenter(BaseListAdapter adapter) {
		// Only binds the adapter. The presenter was already set through setPresenter in the
		// presenter's constructor.
		bindAdapter(adapter);
	}

	@Override
	public void hideBottomBar() {
		bottomBar.setVisibility(View.GONE);
	}

	@Override
	public void setSearchText(String searchText) {
		searchHelper.setSearchText(searchText);
	}

	@Override
	public void onSearch(String searchText) {
		presenter.search(searchText);
	}

	@Override
	public void onClick(View v) {
		// Only the clean and sure buttons register this listener.
		switch (v.getId()) {
			case R.id.cleanBut:
				presenter.clearSelection();
				break;
			case R.id.sureBut:
				presenter.confirmSelection();
				break;
			default:
				break;
		}
	}

	@Override
	public void showLoadingLayout() {
		loadingLayout.setVisibility(View.VISIBLE);
	}

	@Override
	public void hideLoadingLayout() {
		loadingLayout.setVisibility(View.GONE);
	}

	@Override
	public void onRefresh() {
		super.onRefresh();
		// A pull-to-refresh reruns the current search text through search(), which clears the list
		// and reloads page 0 rather than fetching the next page.
		presenter.search(searchHelper.getSearchText());
	}

	@Override
	public void showSearchBar() {
		searchBar.setVisibility(View.VISIBLE);
	}

	@Override
	public void hideSearchBar() {
		searchBar.setVisibility(View.GONE);
	}
}
