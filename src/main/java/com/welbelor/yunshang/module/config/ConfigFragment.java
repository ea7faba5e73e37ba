/*
 * Fragment for the server address list. It inflates the layout, wraps the presenter's list in an
 * AddressListAdapter, and forwards button taps, long presses and pull-to-refresh to the presenter.
 * The presenter drives it back through setVersion and bindPresenter. Plain item taps go to the
 * inherited listener that is set on the list view.
 */
package com.welbelor.yunshang.module.config;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.TextView;

import com.welbelor.yunshang.R;
import com.welbelor.yunshang.bean.local.Address;
import com.welbelor.yunshang.common.view.LoadMoreListView;
import com.welbelor.yunshang.common.view.MultiSwipeRefreshLayout;
import com.welbelor.yunshang.constant.base.fragment.BaseListFragment;

import java.util.ArrayList;

public class ConfigFragment extends BaseListFragment<LoadMoreListView, ConfigPresenter>
        implements ConfigView, AdapterView.OnItemLongClickListener,
            View.OnClickListener {

    public static ConfigFragment newInstance() {

        return new ConfigFragment();
    }

    private TextView versionView;

    @Override
    public void setVersion(String version) {
        // versionView is only set in onCreateView, so this works only once the view exists.
        versionView.setText(version);
    }

    @Override
    public void bindPresenter(ArrayList<Address> addresses) {
        // The adapter wraps the presenter's own list, so changes the presenter makes to that list
        // appear on refreshList without a new adapter.
        AddressListAdapter adapter = new AddressListAdapter(getContext(), addresses);
        bindAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The add button goes through addAddress, which opens an empty edit dialog.
            case R.id.addBut:
                presenter.addAddress();
                break;
            case R.id.editBut:
                presenter.editAddress();
                break;
            case R.id.scanBut:
                presenter.scanAddress();
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_config, container, false);

        Button scanBut = (Button) view.findViewById(R.id.scanBut);
        Button editBut = (Button) view.findViewById(R.id.editBut);
        Button addBut = (Button) view.findViewById(R.id.addBut);

        scanBut.setOnClickListener(this);
        editBut.setOnClickListener(this);
        addBut.setOnClickListener(this);

        versionView = (TextView) view.findViewById(R.id.versionNameTV);

        // These inherited fields are assigned before setupRefreshLayout and super.onCreateView are
        // called.
        emptyTV = (TextView) view.findViewById(R.id.emptyTV);
        swipeRefreshLayout = (MultiSwipeRefreshLayout) view.findViewById(R.id.swiperefresh);
        setupRefreshLayout();

        listView = (LoadMoreListView) view.findViewById(R.id.dataLV);

        listView.setOnItemClickListener(this);
        listView.setOnItemLongClickListener(this);

        super.onCreateView(inflater, container, savedInstanceState);

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        versionView = null;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        // The presenter always returns true, which consumes the long press so no item click
        // follows it.
        return presenter.onItemLongClick(parent, view, position, id);
    }

    @Override
    public void onRefresh() {
        // The base class reacts first, and then the presenter reloads the list.
        super.onRefresh();
        presenter.refresh();
    }
}
