/*
 * List adapter for server addresses that hands the same list to every row holder it creates, so
 * the rows and getItem read whatever the presenter currently keeps in that list.
 */
package com.welbelor.yunshang.module.config;

import android.content.Context;

import com.welbelor.yunshang.bean.local.Address;
import com.welbelor.yunshang.constant.base.adapter.BaseListAdapter;
import com.welbelor.yunshang.constant.base.adapter.ViewHolder;

import java.util.List;

public class AddressListAdapter extends BaseListAdapter {

    private List<Address> addresses;

    public AddressListAdapter(Context context, List<Address> addresses){
        super(context, addresses);
        this.addresses = addresses;
    }

    @Override
    public ViewHolder createHolder() {
        return new AddressItemHolder(context, addresses);
    }

    @Override
    public Object getItem(int position) {
        return addresses.get(position);
    }
}
