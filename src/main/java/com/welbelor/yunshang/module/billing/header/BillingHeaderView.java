/*
 * Bill header that only inflates its layout into itself and keeps the presenter handed to it. It
 * implements the raw BaseView, so callers going through that interface reach setPresenter(Object),
 * which casts and delegates to the typed overload.
 */
package com.welbelor.yunshang.module.billing.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.welbelor.yunshang.R;
import com.welbelor.yunshang.common.base.base.BaseView;

public class BillingHeaderView extends RelativeLayout implements BaseView {
    private BillingHeaderPresenter presenter;

    public BillingHeaderView(Context context) {
        super(context);
        init(context);
    }

    public BillingHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BillingHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.bill_layout_header, this);
    }

    @Override
    public void setPresenter(Object presenter) {
        // A presenter of any other type makes this cast throw ClassCastException.
        setPresenter((BillingHeaderPresenter) presenter);
    }

    public void setPresenter(BillingHeaderPresenter presenter) {
        this.presenter = presenter;
    }
}
