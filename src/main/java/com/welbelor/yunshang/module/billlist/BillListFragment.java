/*
 * Bill list screen with a search box, start and end date pickers, and a paged, pull-to-refresh
 * list, all forwarding user actions to the presenter. The presenter fills the screen back through
 * setBillNumber, setStartDate, setEndDate and bindPresenter. The search button, keyboard search
 * and pull-to-refresh all call presenter.search with the current search text.
 */
package com.welbelor.yunshang.module.billlist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welbelor.yunshang.R;
import com.welbelor.yunshang.bean.billing.list.BillListBean;
import com.welbelor.yunshang.constant.base.fragment.LoadMoreFragment;
import com.welbelor.yunshang.util.SearchHelper;

import java.util.ArrayList;

public class BillListFragment extends LoadMoreFragment<BillListPresenter> implements BillListView, SearchHelper.OnSearchListener, View.OnClickListener, AdapterView.OnItemLongClickListener {
    private SearchHelper searchHelper;
    private TextView startDateText;
    private TextView endDateText;

    public static BillListFragment newInstance() {
        return new BillListFragment();
    }

    @Override
    public void bindPresenter(ArrayList<BillListBean> bills) {
        // The adapter and its holders keep this same list reference, so the presenter can clear
        // and append to it and then only ask for a refresh.
        bindAdapter(new BillListAdapter(getContext(), bills));
    }

    @Override
    public void onSearch(String text) {
        presenter.search(text);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.searchBut:
                presenter.search(searchHelper.getSearchText());
                break;
            case R.id.startDateSelectRL:
                presenter.onStartDateClick();
                break;
            case R.id.endDateSelectRL:
                presenter.onEndDateClick();
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views are looked up before setupRefreshLayout and listener wiring; the list registers
        // this fragment for item clicks, long clicks and scroll changes.
        View rootView = inflater.inflate(R.layout.fragment_bill_list, container, false);

        LinearLayout endDateLinearLayout = rootView.findViewById(R.id.endDateSelectRL);
        endDateLinearLayout.setOnClickListener(this);
        Button searchButton = rootView.findViewById(R.id.searchBut);
        searchButton.setOnClickListener(this);
        endDateText = rootView.findViewById(R.id.endDateTV);
        LinearLayout startDateLinearLayout = rootView.findViewById(R.id.startDateSelectRL);
        startDateLinearLayout.setOnClickListener(this);
        startDateText = rootView.findViewById(R.id.startDateTV);


        // Passing this as listener routes keyboard searches back into onSearch.
        searchHelper = new SearchHelper(getHostActivity(), rootView, this);
        searchHelper.setHint(getString(R.string.enter_bill_number_search));
        searchHelper.init();

        emptyTV = rootView.findViewById(R.id.emptyTV);
        swipeRefreshLayout = rootView.findViewById(R.id.swiperefresh);
        // swipeRefreshLayout must be assigned before this call.
        setupRefreshLayout();

        listView = rootView.findViewById(R.id.dataLV);
        listView.setOnItemClickListener(this);
        listView.setOnItemLongClickListener(this);
        listView.setScrollChangedListener(this);

        return rootView;
    }

    @Override
    public void onDestroy() {
        // The list's scroll listener is detached and the list released before the base class tears
        // down; afterwards the search helper and date views are dropped, so none of the setters
        // may be called after onDestroy.
        if (listView != null) {
            listView.setScrollChangedListener(null);
            listView.release();
        }
        super.onDestroy();
        if (searchHelper != null) {
            searchHelper.release();
            searchHelper = null;
        }
        startDateText = null;
        endDateText = null;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        presenter.onItemLongClick(parent, view, position, id);
        // Returns true whatever the presenter answers, so the long press is consumed and the list
        // does not also deliver it as a click.
        return true;
    }

    @Override
    public void onRefresh() {
        // The base refresh runs first, then the list reloads from page zero with whatever is in
        // the search box.
        super.onRefresh();
        // 搜索
        presenter.search(searchHelper.getSearchText());
    }

    @Override
    public void setBillNumber(String billNumber) {
        // The presenter calls this on every search, so the box shows the term last searched,
        // including scanned codes.
        searchHelper.setSearchText(billNumber);
    }

    @Override
    public void setStartDate(String startDate) {
        startDateText.setText(startDate);
    }

    @Override
    public void setEndDate(String endDate) {
        endDateText.setText(endDate);
    }
}
