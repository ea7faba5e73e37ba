/*
 * Builds the home screen's fixed menu entries and runs the logout sequence. Logout tells the login
 * service to log out, then wipes the stored user, the server selection when it equals the fixed
 * default URL, the image cache and the stored products. The credential variant runs all of that
 * first and then also removes the saved username and password.
 */
package com.welbelor.yunshang.config;

import android.content.Context;

import com.welbelor.yunshang.R;
import com.welbelor.yunshang.bean.main.FunctionBean;
import com.welbelor.yunshang.util.ImageUtils;
import com.welbelor.yunshang.data.local.AddressManager;
import com.welbelor.yunshang.data.local.CredentialStore;
import com.welbelor.yunshang.data.local.ProductStore;
import com.welbelor.yunshang.data.local.UserStore;

import java.util.ArrayList;

public class HomeHelper {

    public static HomeHelper create() {
        return new HomeHelper();
    }

    /**
     * Returns a new list on each call with three entries in fixed order, ids 1 to 3, each holding
     * a drawable resource id and a string resource id rather than text.
     */
    public ArrayList<FunctionBean> getFunctionBeans() {
        ArrayList<FunctionBean> functionBeans = new ArrayList<>();
        FunctionBean bean = new FunctionBean();
        bean.id = 1;
        bean.imageRes = R.drawable.icon_product_info;
        bean.name = R.string.product_title;
        functionBeans.add(bean);

        bean = new FunctionBean();
        bean.id = 2;
        bean.imageRes = R.drawable.icon_order_list;
        bean.name = R.string.order_list;
        functionBeans.add(bean);

        bean = new FunctionBean();
        bean.id = 3;
        bean.imageRes = R.drawable.icon_order_new;
        bean.name = R.string.new_one;
        functionBeans.add(bean);

        return functionBeans;
    }

    public void logout(Context context) {
        LoginService.create().logOut();
        UserStore.getInstance().clearUsers();
        AddressManager addressManager = AddressManager.getInstance();
        // Only the fixed default server is blanked in memory; any other selected server stays in
        // place.
        if (addressManager.isDefaultServer()) {
            addressManager.setServer("", "");
        }
        ImageUtils.clearCache(context);
        ProductStore.getInstance().clearProducts();
    }

    /**
     * Credentials are removed only after the full logout has run; afterwards the CredentialStore
     * getters return empty strings.
     */
    public void logoutAndClearCredentials(Context context) {
        logout(context);
        CredentialStore.clearCredentials(context);
    }
}
