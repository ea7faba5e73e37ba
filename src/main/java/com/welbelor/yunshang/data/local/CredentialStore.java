/*
 * Saves, reads and removes the login username and password in a private SharedPreferences file,
 * passing values through DesCipher on the way in and out. Reads return an empty string when
 * nothing is stored, without calling decrypt.
 */
package com.welbelor.yunshang.data.local;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.welbelor.yunshang.util.DesCipher;

public final class CredentialStore {

    public static void saveCredentials(Context context, String username, String password) {
        SharedPreferences sp = context.getSharedPreferences("com_welbelor_yunshang", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();

        editor.putString("username", DesCipher.encrypt(username));
        // An empty or null password is stored as an empty string rather than encrypted, so
        // getPassword later returns "" for it without decrypting.
        if (TextUtils.isEmpty(password)) {
            editor.putString("password", "");
        } else {
            editor.putString("password", DesCipher.encrypt(password));
        }

        // apply updates the in-memory preferences at once and writes to disk in the background.
        editor.apply();
    }

    /**
     * Removes only these two keys; any other entries in the same file stay.
     */
    public static void clearCredentials(Context context) {
        SharedPreferences sp = context.getSharedPreferences("com_welbelor_yunshang", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();

        editor.remove("username");
        editor.remove("password");

        editor.apply();
    }

    public static String getUsername(Context context) {
        SharedPreferences sp = context.getSharedPreferences("com_welbelor_yunshang", Context.MODE_PRIVATE);
        String userNameABS = sp.getString("username", "");
        if (TextUtils.isEmpty(userNameABS)) return "";
        return DesCipher.decrypt(userNameABS);
    }

    public static String getPassword(Context context) {
        SharedPreferences sp = context.getSharedPreferences("com_welbelor_yunshang", Context.MODE_PRIVATE);
        String userPswABS = sp.getString("password", "");
        if (TextUtils.isEmpty(userPswABS)) return "";
        return DesCipher.decrypt(userPswABS);
    }
}
