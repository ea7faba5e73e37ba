/*
 * Slide-in panel for picking a product class filter and a zero-stock flag. show() either displays
 * the caller's cached class list or asks ProductClassRepository for it, with this view as the
 * callback; a successful load also fills the caller's list so a later panel can reuse it. Each
 * choice reports the zero flag and a class id (empty for all classes) to the listener and
 * dismisses the panel. dismiss() cancels the load and drops all views and the listener, so one
 * instance serves one showing.
 */
package com.welbelor.yunshang.module.products.filter;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.welbelor.yunshang.R;
import com.welbelor.yunshang.bean.query.QryClassBean;
import com.welbelor.yunshang.bean.query.QryResponseBean;
import com.welbelor.yunshang.common.view.SlidePopupWindow;
import com.welbelor.yunshang.constant.callback.Callback;
import com.welbelor.yunshang.util.ToastUtil;
import com.welbelor.yunshang.config.ProductClassRepository;
import com.welbelor.yunshang.data.local.LocalPreferences;
import com.welbelor.yunshang.qryclass.QryClassAdapter;

import java.util.ArrayList;

public class ClassFilterView extends SlidePopupWindow implements View.OnClickListener, Callback<QryResponseBean.tableClassQuery>, AdapterView.OnItemClickListener {
    private ListView listView;
    private LinearLayout allLayout;
    private LinearLayout zeroLayout;
    private ArrayList<QryClassBean> classes;
    private ArrayList<QryClassBean> cachedClasses;
    private CheckBox zeroCheckBox;

    private QryClassAdapter adapter;
    private RelativeLayout loadingLayout;

    /**
     * One repository per panel, cancelled and released in dismiss().
     */
    private ProductClassRepository repository = ProductClassRepository.create();

    public interface OnClassSelectedListener {
        void onSelected(int isShowZero, String classid);
    }

    private OnClassSelectedListener listener;

    public ClassFilterView(Context context, View anchor) {
        super(context, R.layout.billing_get_product_filter_layout, anchor);
        initViews();
        initData();
    }

    private void initViews() {
        allLayout = (LinearLayout) findContentViewById(R.id.allLL);
        listView = (ListView) findContentViewById(R.id.detailLV);
        zeroLayout = (LinearLayout) findContentViewById(R.id.zeroLL);
        zeroCheckBox = (CheckBox) findContentViewById(R.id.zeroCB);
        loadingLayout = (RelativeLayout) findContentViewById(R.id.loadingRL);
        // The loading layout stays visible from creation until a load ends or cached classes are
        // shown.
        loadingLayout.setVisibility(View.VISIBLE);
        classes = new ArrayList<>();
        adapter = new QryClassAdapter(context, classes);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        zeroLayout.setOnClickListener(this);
        allLayout.setOnClickListener(this);
    }

    /**
     * The zero-stock box starts as last saved, also when its row is hidden.
     */
    private void initData() {
        zeroCheckBox.setChecked(LocalPreferences.getInstance(context).getSearchZeroStorageState() == 1);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (repository != null) {
            repository.cancel();
        }
        // All fields are released after the repository is cancelled; show() and the click handlers
        // need them, so none of these may be used after dismiss().
        repository = null;
        zeroCheckBox = null;
        zeroLayout = null;
        listView = null;
        loadingLayout = null;
        if (classes != null) {
            classes.clear();
            classes = null;
        }
        adapter = null;
        listener = null;
        allLayout = null;
    }

    @Override
    public void onSuccess(QryResponseBean.tableClassQuery tableClass) {
        if (tableClass != null) {
            ArrayList<QryClassBean> rows = tableClass.getRows();
            if (rows != null) {
                if (classes != null) {
                    classes.clear();
                    classes.addAll(rows);
                    // cachedClasses is the caller's own list object, so filling it here lets the
                    // next show() skip the load.
                    if (cachedClasses != null) {
                        cachedClasses.clear();
                        cachedClasses.addAll(rows);
                    }
                }
            }
            adapter.notifyDataSetChanged();
        }
        // Runs for a null response too, so a success callback always hides the spinner.
        loadingLayout.setVisibility(View.GONE);
    }

    /**
     * cachedClasses must not be null. An empty list starts a load; otherwise the caller's list
     * is shown as is. The zero row appears only when isNeedShow is true, checked when the saved
     * state is 1. The panel then slides in from the right.
     */
    public void show(ArrayList<QryClassBean> cachedClasses, boolean isNeedShow, OnClassSelectedListener listener) {
        this.cachedClasses = cachedClasses;
        this.listener = listener;
        if (isNeedShow) {
            if (LocalPreferences.getInstance(context).getSearchZeroStorageState() == 1) {
                zeroCheckBox.setChecked(true);
            } else {
                zeroCheckBox.setChecked(false);
            }
            zeroLayout.setVisibility(View.VISIBLE);
        } else {
            zeroLayout.setVisibility(View.GONE);
        }
        if (cachedClasses.size() <= 0) {
            repository.loadClasses(context, 0, this);
        } else {
            // Appends, which relies on classes being empty, as it is after initViews().
            classes.addAll(cachedClasses);
            adapter.notifyDataSetChanged();
            loadingLayout.setVisibility(View.GONE);
        }
        showFromRight();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.allLL:
                // The all row reports an empty class id and, unlike the other two choices, does
                // not save the zero-stock state.
                int isShowZero = zeroCheckBox.isChecked() ? 1 : 0;
                listener.onSelected(isShowZero, "");
                dismiss();
                break;
            case R.id.zeroLL:
                // Tapping the zero row flips the box, applies the filter at once for all classes
                // and saves the new state.
                zeroCheckBox.setChecked(!zeroCheckBox.isChecked());
                isShowZero = zeroCheckBox.isChecked() ? 1 : 0;
                listener.onSelected(isShowZero, "");
                LocalPreferences.getInstance(context).setSearchZeroStorageState(isShowZero);
                dismiss();
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int postion, long l) {
        // Out-of-range positions are ignored; with no listener the tap does nothing and the panel
        // stays open.
        if (classes.size() > postion) {
            QryClassBean selected = classes.get(postion);
            if (listener != null) {
                int isShowZero = zeroCheckBox.isChecked() ? 1 : 0;
                listener.onSelected(isShowZero, selected.classid);
                LocalPreferences.getInstance(context).setSearchZeroStorageState(isShowZero);
                dismiss();
            }
        }
    }

    @Override
    public void onFailure(String msg) {
        // A failed load shows the message and closes the panel rather than leaving it empty.
        ToastUtil.show(context, msg);
        loadingLayout.setVisibility(View.GONE);
        dismiss();
    }
}
