/*
 * Draws one cell of the function grid: createView inflates the item layout and keeps its icon and
 * title views, and bind later fills them from the list entry at the given position.
 */
package com.welbelor.yunshang.module.main;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.welbelor.yunshang.R;
import com.welbelor.yunshang.bean.main.FunctionBean;
import com.welbelor.yunshang.constant.base.adapter.ViewHolder;

import java.util.List;

/**
 * 功能项
 */

public class MainFunctionViewHolder extends ViewHolder<FunctionBean> {
    private ImageView icon;
    private TextView title;

    public MainFunctionViewHolder(Context context, List<FunctionBean> objects) {
        super(context, objects);
    }

    @Override
    public void bind(int position) {
        // Relies on createView having run first, since icon and title are set only there.
        FunctionBean functionBean = items.get(position);
        icon.setImageResource(functionBean.imageRes);
        title.setText(functionBean.name);
    }

    @Override
    public View createView(Context context) {
        View root = View.inflate(context, R.layout.main_function_item, null);
        icon = root.findViewById(R.id.icon);
        title = root.findViewById(R.id.name);
        return root;
    }
}
