/*
 * Builds a dialog that lists a product's price tiers. The constructor creates the dialog and
 * inflates its content once. show() attaches a PriceAdapter for the given tiers and wires the
 * close icon, but it returns the dialog without displaying it, so the caller must show it.
 */
package com.welbelor.yunshang.module.products.billing.price;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

import com.welbelor.yunshang.R;
import com.welbelor.yunshang.bean.billing.detail.PriceBean;
import com.welbelor.yunshang.constant.dialog.ListDialog;

import java.util.ArrayList;

public class PriceListDialog implements View.OnClickListener {
    private View contentView;
    private ListDialog dialog;
    private final Context context;
    private ArrayList<PriceBean> prices;

    public PriceListDialog(Context context) {
        this.context = context;
        dialog = new ListDialog(context, R.style.Dialog);
        contentView = View.inflate(context, R.layout.dialog_price_list_layout, null);
        dialog.addContentView(contentView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    private void setupView() {
        ListView listView = contentView.findViewById(R.id.dataLV);
        // A null list leaves the list view with whatever adapter it already had, which is none on
        // first use.
        if (prices != null) {
            PriceAdapter adapter = new PriceAdapter(context, prices);
            listView.setAdapter(adapter);
        }
        ImageView dismiss = contentView.findViewById(R.id.dismissIV);
        dismiss.setOnClickListener(this);
        dialog.setContentView(contentView);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
    }

    private void dismissDialog() {
        // Dismisses only while showing, so a repeated tap on the close icon does nothing.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public ListDialog show(ArrayList<PriceBean> prices) {
        this.prices = prices;
        setupView();
        return dialog;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.dismissIV:
                dismissDialog();
                break;
        }
    }
}
