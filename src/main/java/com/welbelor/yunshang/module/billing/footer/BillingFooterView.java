/*
 * Custom layout for the bill footer. It inflates the date, bill-number and comment fields and the
 * add and scan buttons, and forwards clicks to the presenter. Edits are republished through text
 * watchers built from BillDateEvent, BillNumberEvent and CommentEvent. The presenter pushes text
 * in through the setters, and because setText fires the attached watchers, those programmatic
 * changes pass through the watchers too. setPresenter must run before any click arrives, and after
 * release() drops the references the setters and clicks can no longer be used.
 */
package com.welbelor.yunshang.module.billing.footer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welbelor.yunshang.R;
import com.welbelor.yunshang.util.InputWatchers;
import com.welbelor.yunshang.module.billing.event.BillDateEvent;
import com.welbelor.yunshang.module.billing.event.BillNumberEvent;
import com.welbelor.yunshang.module.billing.event.CommentEvent;

public class BillingFooterView extends RelativeLayout implements BillingFooterUi, View.OnClickListener {
    private EditText commentEditText;
    private EditText billNumberEditText;
    private TextView billDateText;
    private BillingFooterPresenter presenter;

    public BillingFooterView(Context context) {
        super(context);
        initView(context);
    }

    public BillingFooterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public BillingFooterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Called from all three constructors, so the view is wired the same way however it is created;
     * inflating with this as the root attaches the layout's children directly to this layout.
     */
    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.bill_layout_footer, this);
        commentEditText = view.findViewById(R.id.commentET);
        billNumberEditText = view.findViewById(R.id.billNumberET);
        billDateText = view.findViewById(R.id.billDateTV);
        LinearLayout billDateLinearLayout = view.findViewById(R.id.billDateLL);
        ImageView addButton = view.findViewById(R.id.addBut);
        ImageView scanButton = view.findViewById(R.id.scanBut);
        addButton.setOnClickListener(this);
        scanButton.setOnClickListener(this);
        billDateLinearLayout.setOnClickListener(this);

        billNumberEditText.addTextChangedListener(InputWatchers.createDefaultWatcher(BillNumberEvent.class));
        // Number and comment are typed fields and get InputWatchers' input restriction; the date
        // is a TextView filled through setBillDateTV, so it gets a watcher but no restriction.
        InputWatchers.restrictInput(billNumberEditText);

        commentEditText.addTextChangedListener(InputWatchers.createDefaultWatcher(CommentEvent.class));
        InputWatchers.restrictInput(commentEditText);

        billDateText.addTextChangedListener(InputWatchers.createDefaultWatcher(BillDateEvent.class));
    }

    public void release() {
        presenter = null;
        billDateText = null;
        billNumberEditText = null;
        commentEditText = null;
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id; only the three views wired in initView have this listener, and
        // any other id falls through doing nothing.
        switch (v.getId()) {
            case R.id.addBut:
                presenter.onAddClick();
                break;
            case R.id.billDateLL:
                presenter.onDateClick();
                break;
            case R.id.scanBut:
                presenter.onScanClick();
                break;
        }
    }

    @Override
    public void setBillDateTV(String billDate) {
        billDateText.setText(billDate);
    }

    @Override
    public void setBillNumber(String billNumber) {
        billNumberEditText.setText(billNumber);
    }

    @Override
    public void setComment(String comment) {
        commentEditText.setText(comment);
    }

    @Override
    public void setPresenter(BillingFooterPresenter presenter) {
        this.presenter = presenter;
    }
}
