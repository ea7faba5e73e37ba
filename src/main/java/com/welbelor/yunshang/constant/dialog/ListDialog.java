/*
 * Shows a titled, single-choice list of QryBean items in a dialog. Builder.build stores the items
 * and the caller's item listener, rebinds the views with a new QryAdapter and sets the title. A
 * tap on a row is forwarded to the caller's listener and then closes the dialog. The close image
 * only dismisses the dialog.
 */
package com.welbelor.yunshang.constant.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.welbelor.yunshang.R;
import com.welbelor.yunshang.bean.query.QryBean;

import java.util.ArrayList;

public class ListDialog extends Dialog {
    public ListDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Acts as both the close-button listener and the list's item listener, so it can dismiss the
     * dialog after forwarding a row tap.
     */
    public static class Builder implements View.OnClickListener,
            AdapterView.OnItemClickListener {
        private final Context context;
        private ListDialog dialog;
        private View contentView;

        private TextView titleView;
        /**
         * The caller's row listener; the Builder's own onItemClick wraps it.
         */
        private AdapterView.OnItemClickListener itemClickListener;
        private ArrayList<QryBean> items;

        /**
         * Inflates the layout once per Builder. Later calls to build() rebind the same views.
         */
        public Builder(Context context) {
            this.context = context;
            dialog = new ListDialog(context, R.style.Dialog);
            contentView = View.inflate(context, R.layout.dialog_list_layout,
                    null);
            dialog.addContentView(contentView, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        /**
         * Runs on every build() call, so each call creates a fresh adapter over the given items.
         * With null items no adapter is set and the list is empty.
         */
        private void bindViews() {
            titleView = (TextView) contentView.findViewById(R.id.titleTV);
            ListView dataLV = (ListView) contentView.findViewById(R.id.dataLV);
            if (items != null) {
                QryAdapter adapter = new QryAdapter(context, items);
                dataLV.setAdapter(adapter);
            }
            dataLV.setOnItemClickListener(this);

            ImageView dismissIV = (ImageView) contentView
                    .findViewById(R.id.dismissIV);
            dismissIV.setOnClickListener(this);

            dialog.setContentView(contentView);
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(false);
        }

        private void dismissDialog() {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        }

        public ListDialog build(int title, ArrayList<QryBean> items,
                AdapterView.OnItemClickListener itemClickListener) {
            this.itemClickListener = itemClickListener;
            // Items must be stored before bindViews, because bindViews reads this field to build
            // the adapter.
            this.items = items;
            bindViews();
            if (titleView != null) {
                titleView.setText(title);
            }
            return dialog;
        }

        @Override
        public void onClick(View view) {
            int id = view.getId();
            if (id == R.id.dismissIV) {
                dismissDialog();
            }
        }

        /**
         * With a null caller listener a row tap does nothing and the dialog stays open; it only
         * closes after a listener has run.
         */
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int i,
                long l) {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(adapterView, view, i, l);
                dismissDialog();
            }
        }
    }
}
