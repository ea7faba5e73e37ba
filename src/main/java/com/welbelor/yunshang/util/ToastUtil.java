/*
 * Shows short toasts. The resource overload resolves the string and hands it to the text overload,
 * which skips null or empty text.
 */
package com.welbelor.yunshang.util;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * Short toasts from a string resource or a text.
 */
public class ToastUtil {

    public static void show(Context context, int resId) {
        // A resource whose text is empty also shows nothing.
        show(context, context.getString(resId));
    }

    /**
     * An empty text shows nothing.
     */
    public static void show(Context context, String text) {
        if (!TextUtils.isEmpty(text)) {
            Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
        }
    }
}
