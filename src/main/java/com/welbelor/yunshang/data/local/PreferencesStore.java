/*
 * Base class for SharedPreferences-backed stores. The constructor calls the subclass's
 * initPreferences to assign prefs. Every read and write helper tolerates prefs still being null.
 */
package com.welbelor.yunshang.data.local;

import android.content.SharedPreferences;

import com.welbelor.yunshang.constant.ScreenInfo;

public abstract class PreferencesStore {

    /**
     * Package-private so that subclasses in this package can assign it from initPreferences.
     */
    SharedPreferences prefs;

    protected abstract void initPreferences();

    /**
     * The subclass hook runs here, before any subclass constructor body or instance field
     * initializer.
     */
    public PreferencesStore() {
        initPreferences();
    }

    public int getInt(String key) {
        // While prefs is null, reads return 0 or ScreenInfo.emptyText and writes do nothing.
        if (prefs != null) {
            return prefs.getInt(key, 0);
        }

        return 0;
    }

    public String getString(String key) {
        String defaultValue = ScreenInfo.emptyText;
        if (prefs != null) {
            return prefs.getString(key, defaultValue);
        }

        return defaultValue;
    }

    public void putInt(String key, int value) {
        if (prefs != null) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putInt(key, value);
            editor.apply();
        }
    }

    public void putString(String key, String value) {
        if (prefs != null) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString(key, value);
            editor.apply();
        }
    }

    /**
     * Removes every key in this store's file in one edit.
     */
    public void clear() {
        if (prefs == null) {
            return;
        }

        SharedPreferences.Editor editor = prefs.edit();
        editor.clear();
        editor.apply();
    }
}
