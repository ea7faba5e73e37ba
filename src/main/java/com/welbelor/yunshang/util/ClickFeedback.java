/*
 * Static helpers for touch feedback and the soft keyboard. onTouchScroll clears focus and then
 * hides the keyboard through hideKeyboard.
 */
package com.welbelor.yunshang.util;

import android.content.Context;
import android.view.HapticFeedbackConstants;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Touch feedback and the soft keyboard.
 */
public class ClickFeedback {

    public static void perform(View view) {
        // The call gives the same haptic buzz as a virtual key press.
        view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
    }

    public static void hideKeyboard(View view) {
        // The manager may be null, and then the method does nothing.
        InputMethodManager manager = (InputMethodManager) view.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            // The keyboard is hidden for the window the view belongs to, so any view in that
            // window will do.
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * A list the finger scrolls gives up its focused field and the keyboard, so a recycled row
     * does not keep editing another item.
     */
    public static void onTouchScroll(View list) {
        View focused = list.findFocus();
        if (focused != null) {
            focused.clearFocus();
        }
        hideKeyboard(list);
    }
}
