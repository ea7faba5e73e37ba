/*
 * Holds the selected server address in memory and manages stored addresses through the greenDAO
 * AddressDao. The singleton loads the address flagged as selected when it is created and builds a
 * URL from its ip and port. It reloads whenever that URL is empty. setServer overrides both values
 * in memory only, without touching the database.
 */
package com.welbelor.yunshang.data.local;

import android.text.TextUtils;

import com.welbelor.yunshang.TSApplication;
import com.welbelor.yunshang.bean.local.Address;
import com.welbelor.yunshang.common.dao.AddressDao;
import com.welbelor.yunshang.constant.ScreenInfo;

import java.util.List;

public class AddressManager {

    private static AddressManager instance = null;

    private String serverUrl;
    private String card;

    private AddressManager() {
        loadSelected(); // 初始化时加载选中地址
    }

    public static AddressManager getInstance() {
        if (instance == null) {
            instance = new AddressManager();
        }

        return instance;
    }

    private AddressDao getAddressDao() {
        return TSApplication.getInstance().getDaoSession().getAddressDao();
    }

    public void insertAddress(Address address) {
        getAddressDao().insert(address);
    }

    public void deleteAddress(Address address) {
        getAddressDao().delete(address);
    }

    public List<Address> loadAll() {
        return getAddressDao().loadAll();
    }

    public String getCard() {
        return card;
    }

    public String getServerUrl() {
        // Because an empty URL triggers a reload, the next call after logout's setServer("", "")
        // reads the selected address from the database again.
        if (TextUtils.isEmpty(serverUrl)) {
            loadSelected(); // 如果没有，则重新加载一次
        }

        return serverUrl;
    }

    /**
     * Compares the in-memory URL as it stands, ignoring case, without reloading first.
     */
    public boolean isDefaultServer() {
        return "http://demo.example:1111/svc/".equalsIgnoreCase(serverUrl);
    }

    public void setServer(String serverUrl, String card) {
        this.serverUrl = serverUrl;
        this.card = card;
    }

    public void updateAddress(Address address) {
        getAddressDao().update(address);
    }

    public void loadSelected() {
        // IsSelected is matched against the string "true"; if several addresses are flagged, only
        // the first one returned is used.
        List<Address> addresses = getAddressDao().queryBuilder().where(AddressDao.Properties.IsSelected.eq("true")).list();
        if (addresses != null && addresses.size() > 0) {
            Address address = addresses.get(0);
            // The URL is the http scheme, then the ip, a colon, the port and the /svc/ path.
            serverUrl = "http://" + address.getIp() + ":" + address.getPort() + "/svc/";
            card = address.getCard();
        } else {
            // With no selected address, both the URL and the card fall back to
            // ScreenInfo.emptyText.
            serverUrl = ScreenInfo.emptyText;
            card = ScreenInfo.emptyText;
        }
    }
}
