/*
 * A list adapter over class records that creates QryClassViewHolder rows; the same list is passed
 * to the base class and to every holder, so all of them read one shared list.
 */
package com.welbelor.yunshang.qryclass;

import android.content.Context;

import com.welbelor.yunshang.constant.base.adapter.BaseListAdapter;
import com.welbelor.yunshang.constant.base.adapter.ViewHolder;
import com.welbelor.yunshang.bean.query.QryClassBean;

import java.util.List;

/**
 * 基础编号数据适配器
 */
public class QryClassAdapter extends BaseListAdapter {

    private List<QryClassBean> classes;

    public QryClassAdapter(Context context, List<QryClassBean> classes) {
        super(context, classes);
        this.classes = classes;
    }

    /**
     * Reads from the list kept here, which is the same list given to the base class.
     */
    @Override
    public Object getItem(int position) {
        return classes.get(position);
    }

    @Override
    public ViewHolder createHolder() {
        return new QryClassViewHolder(context, classes);
    }
}
