/*
 * Persists the number, date, comment and id of one bill in a private SharedPreferences file, one
 * key each. All reads and writes go through the helpers inherited from PreferencesStore. A
 * double-checked lazy singleton gives every caller the same instance.
 */
package com.welbelor.yunshang.data.local;

import android.content.Context;

import com.welbelor.yunshang.TSApplication;

public class BillPreferences extends PreferencesStore {

    /**
     * volatile so that the double-checked getInstance publishes a fully constructed instance to
     * other threads.
     */
    private static volatile BillPreferences instance = null;

    /**
     * Called from the PreferencesStore constructor before this subclass's constructor body runs,
     * so it only assigns prefs.
     */
    @Override
    protected void initPreferences() {
        prefs = TSApplication.getInstance().getSharedPreferences("com_welbelor_yunshang_bill", Context.MODE_PRIVATE);
    }

    public static BillPreferences getInstance() {
        if (instance == null) {
            synchronized (BillPreferences.class) {
                if (instance == null) {
                    instance = new BillPreferences();
                }
            }
        }

        return instance;
    }

    public void setId(int id) {
        putInt("bill_id", id);
    }

    public void setNumber(String billNum) {
        putString("bill_number", billNum);
    }

    public void setDate(String billDate) {
        putString("bill_date", billDate);
    }

    public void setComment(String comment) {
        putString("bill_comment", comment);
    }

    /**
     * Returns 0 when no id has been stored.
     */
    public int getId() {
        return getInt("bill_id");
    }

    public String getNumber() {
        return getString("bill_number");
    }

    public String getDate() {
        return getString("bill_date");
    }

    public String getComment() {
        return getString("bill_comment");
    }
}
