/*
 * Static logging helper that writes to Android's Log with tags prefixed "SubLog_". Every public
 * method funnels into logLong, which does nothing unless enabled is true. It splits long messages
 * into 4000-character pieces and passes each to printLog, which maps the numeric priority to a Log
 * call.
 */
package com.welbelor.yunshang.constant.log;

import android.text.TextUtils;
import android.util.Log;

public class Logger {
    /**
     * False by default, so every call is a no-op until this flag is set to true.
     */
    public static boolean enabled = false;

    /**
     * Logs a message at info level.
     * 
     * @param tag category tag, for filter,
     * 
     * @param message log content.
     */
    public static void info(String tag, String message) {
        log(2, tag, message);
    }

    public static void debug(String tag, String message) {
        log(3, tag, message);
    }

    public static void error(String tag, String message) {
        errorWithCause(tag, message, null);
    }

    /**
     * Logs at error priority (5) with a null tag, so the resulting tag is "SubLog_null".
     */
    public static void debugMessage(String message) {
        error(null, message);
    }

    public static void errorWithCause(String tag, String message, Throwable tr) {
        logLong(5, tag, message, tr);
    }

    private static void log(int priority, String tag, String message) {
        logLong(priority, tag, message, null);
    }

    // Splits long messages into chunks of 4000 characters
    private static void logLong(int priority, String tag, String message, Throwable tr) {
        if (!enabled) {
            return;
        }
        // A null or empty message returns here, before the throwable branch, so a throwable sent
        // with an empty message is not logged either.
        if (TextUtils.isEmpty(message)) {
            return;
        }

        message = message.trim();
        int msgLen = message.length();
        int start = 0;
        int end = 4000;

        // Example with a 9000-character message: the pieces are [0,4000), [4000,8000) and then
        // [8000,9000) via substring(start). Each piece is trimmed, so whitespace at the piece
        // boundaries is dropped.
        for (start = 0; start < msgLen;) {
            if (msgLen <= end) {
                String sub = message.substring(start);
                printLog(priority, tag, sub.trim());
            } else {
                String sub = message.substring(start, end);
                printLog(priority, tag, sub.trim());
            }

            start = end;
            end = start + 4000;
        }

        // The throwable is logged once at error level after all pieces, whatever the priority of
        // the message.
        if (null != tr) {
            Log.e("SubLog_"+ tag, "Throwable", tr);
        }
    }

    // priority: 1 verbose, 2 info, 3 debug, 4 warn, 5 error
    private static void printLog(int priority, String tag, String message) {
        switch (priority) {
        case 1:
            Log.v("SubLog_"+ tag, message);
            break;
        case 2:
            Log.i("SubLog_"+ tag, message);
            break;
        case 3:
            Log.d("SubLog_"+ tag, message);
            break;
        case 4:
            Log.w("SubLog_"+ tag, message);
            break;
        case 5:
            Log.e("SubLog_"+ tag, message);
            break;
        // Any priority outside 1 to 5 is silently dropped.
        default:
            break;
        }
    }
}
