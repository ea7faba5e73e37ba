/*
 * A lazily created singleton over the private preferences file Welbelor_Local_Data, storing int
 * values such as the privacy policy tag.
 */
package com.welbelor.yunshang.config;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefStore {

    private final SharedPreferences prefs;

    private volatile static PrefStore instance;

    private PrefStore(Context context) {
        prefs = context.getSharedPreferences("Welbelor_Local_Data", Context.MODE_PRIVATE);
    }

    /**
     * Double-checked locking on the volatile field creates a single instance; the context from the
     * first call is kept, and later contexts are ignored.
     */
    public static PrefStore getInstance(Context context) {
        if (instance == null) {
            synchronized (PrefStore.class) {
                if (instance == null) {
                    instance = new PrefStore(context);
                }
            }
        }

        return instance;
    }

    public int getInt(String key) {
        // Missing keys read as 0, so an unset privacy tag is 0.
        return prefs.getInt(key, 0);
    }

    public int getPrivacyPolicyTag() {
        return getInt("PrivacyPolicyTag");
    }

    public void putInt(String key, int value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(key, value);
        // apply updates the in-memory values at once and writes to disk asynchronously, returning
        // no result.
        editor.apply();
    }

    public void setPrivacyPolicyTag(int tag) {
        putInt("PrivacyPolicyTag", tag);
    }
}
