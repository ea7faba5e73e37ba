/*
 * The bill detail view. It shows a product list with a header and footer, totals, a draft-save
 * action, a delete-mode bar and a loading overlay. The presenter drives it through the BillingView
 * methods. Clicks are sent to the presenter, and add and scan are posted as bus events. While the
 * user drags the list, jump-to-top and jump-to-bottom buttons appear. They hide one second after
 * scrolling stops, and a shadow is shown whenever the footer row is off screen.
 */
package com.welbelor.yunshang.module.billing;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welbelor.yunshang.R;
import com.welbelor.yunshang.constant.base.fragment.BaseMvpFragment;
import com.welbelor.yunshang.constant.event.EventBusHolder;
import com.welbelor.yunshang.bean.billing.detail.BillingProductBean;
import com.welbelor.yunshang.module.billing.event.AddBillEvent;
import com.welbelor.yunshang.module.billing.event.ScanBillEvent;
import com.welbelor.yunshang.module.billing.footer.BillingFooterView;
import com.welbelor.yunshang.module.billing.header.BillingHeaderView;
import com.welbelor.yunshang.util.ClickFeedback;

import java.util.ArrayList;

/**
 * 单据详情Fragment
 */
public class BillingFragment extends BaseMvpFragment<BillingPresenter>
        implements BillingView, OnClickListener {
    //删除模式LinearLayout
    private LinearLayout deleteModeLayout;
    // 草单保存
    private TextView draftSaveTV;
    // 总金额
    private TextView totalMoneyTV;
    // 总数量
    private TextView totalQuantityTV;
    // 底部跳转按钮LinearLayout
    private LinearLayout goLayout;
    // ListView Header
    private BillingHeaderView headerView;
    // ListView Footer
    private BillingFooterView footerView;
    // 加载布局
    private RelativeLayout loadingLayout;
    /**
     * footerShadow is shown only while the list footer is off screen; bottomView is the bottom bar
     * the presenter can hide.
     */
    private View footerShadow, bottomView;
    // 加号ImageView
    private ImageView addButton;
    // 扫描按钮ImageView
    private ImageView scanButton;
    // 单据详细列表ListView
    private ListView detailList;
    /**
     * Replaced on each setProducts call; null until the first one.
     */
    private BillingAdapter adapter;
    /**
     * 延迟隐藏Handler
     */
    private Handler hideHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Any message on this handler hides the jump buttons. Only what = 0 is sent, and the
            // fragment cancels it with removeMessages(0).
            if (goLayout != null) {
                goLayout.setVisibility(View.GONE);
            }
            return true;
        }
    });

    public static BillingFragment newInstance() {
        return new BillingFragment();
    }

    @Override
    public BillingFooterView getFooterView() {
        return footerView;
    }

    @Override
    public void setBottomVisible(boolean show) {
        bottomView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Makes a new adapter each time. Refreshing data already in the same list should use
     * refreshList instead.
     */
    @Override
    public void setProducts(ArrayList<BillingProductBean> products) {
        adapter = new BillingAdapter(getContext(), products);
        detailList.setAdapter(adapter);
    }

    @Override
    public void refreshList() {
        // Does nothing before setProducts has created an adapter.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showLoading() {
        loadingLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        loadingLayout.setVisibility(View.GONE);
    }

    @Override
    public void setTotalMoney(String totalMoney) {
        totalMoneyTV.setText(totalMoney);
    }

    @Override
    public void setTotalQuantity(String totalQuantity) {
        totalQuantityTV.setText(totalQuantity);
    }

    @Override
    public void hideDeleteMode() {
        deleteModeLayout.setVisibility(View.GONE);
    }

    @Override
    public void showDeleteMode() {
        deleteModeLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void updateFooterShadow() {
        if (footerShadow != null && footerView != null) {
            // isShown is false when the footer is hidden or not attached to the list, for example
            // after it scrolls out. In that case the shadow stands in for it.
            footerShadow.setVisibility(footerView.isShown() ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.goUpIV:// 滑动到首行
                detailList.smoothScrollToPosition(0);
                break;
            case R.id.goDownIV:// 滑动到末行
                if (detailList != null) {
                    // getAdapter returns the wrapped adapter, so count includes the header and
                    // footer rows. Example: 1 header, 10 products and 1 footer give 12, so this
                    // scrolls to position 11, the footer.
                    ListAdapter listAdapter = detailList.getAdapter();
                    if (listAdapter != null) {
                        int count = listAdapter.getCount();
                        detailList.smoothScrollToPosition(count - 1);
                    }
                }
                break;
            case R.id.addBut:// 添加商品
                // Add and scan go through the event bus rather than the presenter, so whoever
                // subscribes to these events handles them.
                EventBusHolder.getBus().post(new AddBillEvent());
                break;
            case R.id.scanBut:// 扫描添加商品
                EventBusHolder.getBus().post(new ScanBillEvent());
                break;
            case R.id.draftSaveTV:// 保存草单
                // The draft-save and delete-mode actions need the presenter, which must be set
                // before these clicks arrive.
                presenter.onSaveDraft();
                break;
            // 删除模式
            case R.id.cancelBut:
                presenter.onCancel();
                break;
            case R.id.invertBut:
                presenter.onInvert();
                break;
            case R.id.selectAllBut:
                presenter.onSelectAll();
                break;
            case R.id.deleteBut:
                presenter.onDelete();
                break;
            default:
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_billing, container, false);
        deleteModeLayout = view.findViewById(R.id.deleteModeLL);
        Button cancelButton = view.findViewById(R.id.cancelBut);
        cancelButton.setOnClickListener(this);
        Button invertBut = view.findViewById(R.id.invertBut);
        invertBut.setOnClickListener(this);
        Button selectAllBut = view.findViewById(R.id.selectAllBut);
        selectAllBut.setOnClickListener(this);
        Button deleteBut = view.findViewById(R.id.deleteBut);
        deleteBut.setOnClickListener(this);
        // 加载布局
        loadingLayout = view.findViewById(R.id.loadingRL);
        bottomView = view.findViewById(R.id.bottom);
        draftSaveTV = view.findViewById(R.id.draftSaveTV);
        draftSaveTV.setOnClickListener(this);
        // 总金额
        totalMoneyTV = view.findViewById(R.id.totalMoneyTV);
        // 总数量
        totalQuantityTV = view.findViewById(R.id.totalQuantityTV);
        // 底部跳转按钮LinearLayout
        goLayout = view.findViewById(R.id.goLL);
        ImageView goUpIV = view.findViewById(R.id.goUpIV);
        ImageView goDownIV = view.findViewById(R.id.goDownIV);
        goUpIV.setOnClickListener(this);
        goDownIV.setOnClickListener(this);
        footerShadow = view.findViewById(R.id.footer_shadow);
        // 加号ImageView
        addButton = view.findViewById(R.id.addBut);
        // 扫描按钮ImageView
        scanButton = view.findViewById(R.id.scanBut);
        // 单据详细列表ListView
        detailList = view.findViewById(R.id.detailLV);
        // Header and footer are added before any adapter is set; setProducts adds the adapter
        // later.
        headerView = new BillingHeaderView(getContext());
        detailList.addHeaderView(headerView);
        footerView = new BillingFooterView(getContext());
        detailList.addFooterView(footerView);
        footerShadow.setVisibility(View.GONE);
        goLayout.setVisibility(View.GONE);
        // Passing null still makes the overlay clickable, so while it is visible it takes the taps
        // meant for the views beneath it.
        loadingLayout.setOnClickListener(null);
        addButton.setOnClickListener(this);
        scanButton.setOnClickListener(this);
        detailList.setOnScrollListener(new OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // A drag usually runs touch, then fling, then idle. The buttons appear on touch,
                // stay visible through the fling, and are hidden one second after idle.
                switch (scrollState) {
                    case OnScrollListener.SCROLL_STATE_FLING:// 惯性滑动中
                        // Cancels a hide that is already queued, so the buttons stay visible while
                        // the list keeps moving.
                        hideHandler.removeMessages(0);
                        break;
                    case OnScrollListener.SCROLL_STATE_IDLE:// 滑动停止
                        // 足足延迟一秒钟才隐藏
                        updateFooterShadow();
                        // Message 0 sent with a 1000 ms delay; hideHandler hides goLayout when it
                        // runs.
                        hideHandler.sendEmptyMessageDelayed(0, 1000);
                        break;
                    case OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
                        footerShadow.setVisibility(View.GONE);
                        hideHandler.removeMessages(0);
                        goLayout.setVisibility(View.VISIBLE);
                        // Rebinds visible rows each time a drag starts, before the touch feedback
                        // is applied to the list.
                        refreshList();
                        ClickFeedback.onTouchScroll(detailList);
                        break;
                    default:
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                    int totalItemCount) {
            }
        });
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The footer is released and the pending hide message is removed, so the delayed hide
        // cannot run after the fragment is gone.
        if (footerView != null) {
            footerView.release();
            footerView = null;
        }
        if (hideHandler != null) {
            hideHandler.removeMessages(0);
            hideHandler = null;
        }
        headerView = null;
        loadingLayout = null;
        draftSaveTV = null;
        totalMoneyTV = null;
        totalQuantityTV = null;
        goLayout = null;
        footerShadow = null;
        addButton = null;
        scanButton = null;
        detailList = null;
        bottomView = null;
        adapter = null;
        deleteModeLayout = null;
    }
}
