/*
 * Keeps small local settings, such as the zero-storage search state, in a private
 * SharedPreferences file behind a double-checked singleton.
 */
package com.welbelor.yunshang.data.local;

import android.content.Context;
import android.content.SharedPreferences;

public class LocalPreferences {

    private final SharedPreferences prefs;
    private static volatile LocalPreferences instance = null;

    private LocalPreferences(Context context) {
        prefs = context.getSharedPreferences("Welbelor_Local_Data", Context.MODE_PRIVATE);
    }

    /**
     * Only the context passed on the first call opens the file; the context argument of later
     * calls is ignored.
     */
    public static LocalPreferences getInstance(Context context) {
        if (instance == null) {
            synchronized (LocalPreferences.class) {
                if (instance == null) {
                    instance = new LocalPreferences(context);
                }
            }
        }

        return instance;
    }

    public void setSearchZeroStorageState(int searchZeroStorageState) {
        putInt("SearchZeroStorageState", searchZeroStorageState);
    }

    public int getSearchZeroStorageState() {
        return getInt("SearchZeroStorageState");
    }

    public int getInt(String key) {
        // A missing key reads as 0.
        return prefs.getInt(key, 0);
    }
    
    public void putInt(String key, int value) {
        // Each put is written with apply, which updates memory at once and saves to disk in the
        // background.
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(key, value);
        editor.apply();
    }
}
