/*
 * View holder for one QryBean row, showing its name and code. createView inflates the row layout
 * and caches the two text views in fields. bind must therefore run after createView on the same
 * holder, or the fields are still null.
 */
package com.welbelor.yunshang.constant.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.welbelor.yunshang.R;
import com.welbelor.yunshang.bean.query.QryBean;
import com.welbelor.yunshang.constant.base.adapter.ViewHolder;

import java.util.List;

public class QryHolder extends ViewHolder<QryBean> {
    private TextView nameView, codeView;

    public QryHolder(Context context, List<QryBean> items) {
        super(context, items);
    }

    @Override
    public View createView(Context context) {
        View view = View.inflate(context, R.layout.qry_basic_item, null);

        nameView = (TextView) view.findViewById(R.id.basicNameTV);
        codeView = (TextView) view.findViewById(R.id.basicCodeTV);
        
        return view;
    }

    @Override
    public void bind(int position) {
        // Reads from the list given at construction, so the position must be within that list's
        // bounds.
        QryBean qryBean = items.get(position);

        nameView.setText(qryBean.name);
        // A null or empty code shows as blank rather than passing null to setText.
        if (TextUtils.isEmpty(qryBean.code)) {
            codeView.setText("");
        } else {
            codeView.setText(qryBean.code);
        }
    }

    
}
