/*
 * Feeds the home function grid: it keeps the list it was given, hands that same list to each
 * MainFunctionViewHolder it creates and answers getItem from it, so changes made to that list
 * elsewhere show up here.
 */
package com.welbelor.yunshang.module.main;

import android.content.Context;

import com.welbelor.yunshang.bean.main.FunctionBean;
import com.welbelor.yunshang.constant.base.adapter.BaseListAdapter;
import com.welbelor.yunshang.constant.base.adapter.ViewHolder;

import java.util.List;

/**
 * 主页功能列表
 */

public class MainFunctionAdapter extends BaseListAdapter {
    private List<FunctionBean> functions;

    public MainFunctionAdapter(Context context, List<FunctionBean> objects) {
        super(context, objects);
        functions = objects;
    }

    @Override
    public ViewHolder createHolder() {
        return new MainFunctionViewHolder(context, functions);
    }

    @Override
    public Object getItem(int position) {
        return functions.get(position);
    }
}
