/*
 * Shows the home screen's function grid and a loading overlay, and forwards logout and grid clicks
 * to the presenter, which MainPresenterImpl registers through setPresenter. onCreateView must run
 * before showFunctions, since the grid is only looked up there, while showLoading and hideLoading
 * quietly do nothing as long as the overlay is still null.
 */
package com.welbelor.yunshang.module.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.RelativeLayout;

import com.welbelor.yunshang.R;
import com.welbelor.yunshang.bean.main.FunctionBean;
import com.welbelor.yunshang.constant.base.fragment.BaseMvpFragment;

import java.util.ArrayList;

/**
 * 主页
 */

public class MainFragment extends BaseMvpFragment<MainPresenter>
        implements MainView, AdapterView.OnItemClickListener, View.OnClickListener {
    private RelativeLayout loadingLayout;
    private GridView functionGrid;

    public MainFragment() {
    }

    public static MainFragment newInstance() {
        return new MainFragment();
    }

    @Override
    public void showLoading() {
        if (loadingLayout != null) {
            loadingLayout.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void hideLoading() {
        if (loadingLayout != null) {
            loadingLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void showFunctions(ArrayList<FunctionBean> functions) {
        // Each call builds a fresh adapter over the given list, so the grid shows the same list
        // instance the presenter holds.
        functionGrid.setAdapter(new MainFunctionAdapter(getContext(), functions));
    }

    @Override
    public void onClick(View view) {
        int vId = view.getId();
        if (vId == R.id.logoutBut) {
            presenter.logout();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main, container, false);
        Button logout = view.findViewById(R.id.logoutBut);
        logout.setOnClickListener(this);

        loadingLayout = view.findViewById(R.id.loadingRL);
        // A null listener still makes the overlay clickable, so while it is visible it swallows
        // taps that would otherwise reach the grid and buttons beneath it.
        loadingLayout.setOnClickListener(null);

        functionGrid = view.findViewById(R.id.functionGV);
        functionGrid.setOnItemClickListener(this);
        return view;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        presenter.onItemClick(adapterView, view, position, id);
    }
}
