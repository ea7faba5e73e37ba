/*
 * Binds one class record to a row with a name and a code. Top-level records use the background
 * colour. Child records are indented by depth, taken from the length of classid, and marked with a
 * branch sign.
 */
package com.welbelor.yunshang.qryclass;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.welbelor.yunshang.R;
import com.welbelor.yunshang.constant.base.adapter.ViewHolder;
import com.welbelor.yunshang.bean.query.QryClassBean;

import java.util.List;

/**
 * 基础编号数据Holder
 */
public class QryClassViewHolder extends ViewHolder<QryClassBean> {
    private TextView nameTV, codeTV;
    /**
     * Read once from resources when the holder is built; used for rows whose child value is 0.
     */
    private final int backgroundColor;

    public QryClassViewHolder(Context context, List<QryClassBean> beans) {
        super(context, beans);
        backgroundColor = context.getResources().getColor(R.color.background_color);
    }

    /**
     * createView must run first so the text views are set.
     */
    @Override
    public void bind(int position) {
        QryClassBean bean = items.get(position);
        if (bean.child == 0) {
            nameTV.setText(bean.name);
            nameTV.setBackgroundColor(backgroundColor);
        } else {
            if (bean.classid.length() > 0) {
                // One level is two spaces, and every 6 classid characters beyond the first 12 add
                // a level. Example: a length of 24 gives 24 / 6 - 2 = 2, so four spaces. A length
                // under 12 gives a negative count and no indent.
                int count = bean.classid.length() / 6 - 2;
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < count; i++) {
                    builder.append("  ");
                }
                builder.append("\u251C").append(bean.name);
                nameTV.setText(builder.toString());
                nameTV.setBackgroundColor(Color.WHITE);
            } else {
                nameTV.setText(bean.name);
                nameTV.setBackgroundColor(Color.WHITE);
            }
        }
        codeTV.setText(bean.code);
    }

    @Override
    public View createView(Context context) {
        View view = View.inflate(context, R.layout.qry_basic_class_item, null);
        nameTV = (TextView) view.findViewById(R.id.basicNameTV);
        codeTV = (TextView) view.findViewById(R.id.basicCodeTV);
        return view;
    }
}
