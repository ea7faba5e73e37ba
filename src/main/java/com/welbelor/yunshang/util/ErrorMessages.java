package com.welbelor.yunshang.util;

import android.content.Context;
import android.text.TextUtils;

import com.welbelor.yunshang.R;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;

/**
 * Messages, scanned text, and the numbers that arrive as text: unreadable numbers count as 0.
 */
public class ErrorMessages {

    /**
     * Looks the text up in the context's resources on each call, so the message follows the
     * current locale's string table.
     */
    public static String getErrorMessage(Context context) {
        return context.getString(R.string.data_error);
    }

    /**
     * Scanner text without the spaces and line breaks around it; null gives "".
     */
    public static String normalize(String text) {
        return text == null ? "" : text.trim();
    }

    /**
     * The app's QR codes carry UTF-8 bytes; text read from them byte by byte (each char one byte)
     * is turned back into the UTF-8 text it holds. Other text is returned unchanged.
     */
    public static String decode(String text) {
        if (text == null) {
            return null;
        }
        // A char above 0xFF cannot have come from a single byte, so such text is already real
        // Unicode and is left alone.
        for (int i = 0; i < text.length(); i++) {
            if (text.charAt(i) > 0xFF) {
                return text;
            }
        }
        // ISO-8859-1 maps each char 0 to 0xFF to the byte of the same value, which rebuilds the
        // original bytes. For example, the two chars 0xC3 0xA9 become bytes that read as UTF-8 é.
        byte[] bytes = text.getBytes(StandardCharsets.ISO_8859_1);
        String decoded = new String(bytes, StandardCharsets.UTF_8);
        // Bytes that are not valid UTF-8 decode to U+FFFD, so any replacement char means the text
        // was plain single-byte text and the original is kept. A lone é (byte 0xE9) with no
        // continuation byte is one such case.
        return decoded.indexOf('\uFFFD') >= 0 ? text : decoded;
    }

    /**
     * Spaces around the number are allowed. "1e3" gives 1000, while "abc" and null give 0.
     */
    public static double toDouble(String text) {
        if (TextUtils.isEmpty(text)) {
            return 0;
        }
        try {
            return Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static int parseInt(String text) {
        if (TextUtils.isEmpty(text)) {
            return 0;
        }
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            // Text that is not a whole number, such as "12.7" or "3000000000", is read as a double
            // and cast. The cast drops the fraction toward zero (12.7 gives 12, -3.9 gives -3) and
            // pins values beyond the int range to Integer.MAX_VALUE or MIN_VALUE. Unreadable text
            // still ends as 0.
            return (int) toDouble(text);
        }
    }

    public static double multiply(double a, double b) {
        return BigDecimal.valueOf(a).multiply(BigDecimal.valueOf(b)).doubleValue();
    }

    public static double multiply(String a, double b) {
        return multiply(toDouble(a), b);
    }

    public static double multiply(String a, String b) {
        return multiply(toDouble(a), toDouble(b));
    }

    /**
     * a / b to four places; dividing by 0 gives 0.
     */
    public static double divide(double a, double b) {
        if (b == 0) {
            return 0;
        }
        // Rounds to four places HALF_UP: 2 / 3 gives 0.6667 and 1 / 8 gives 0.125.
        return BigDecimal.valueOf(a).divide(BigDecimal.valueOf(b), 4, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * Two decimals, e.g. 9 gives "9.00".
     */
    public static String formatAmount(double value) {
        // Rounds the double's decimal form, so 2.345 gives "2.35". toPlainString keeps large
        // amounts out of exponent form.
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * A price text with two decimals, e.g. "7.5" gives "7.50".
     */
    public static String formatPrice(String price) {
        return formatAmount(toDouble(price));
    }

    /**
     * At most four decimals and no trailing zeros, e.g. 5.0 gives "5" and 12.50 gives "12.5".
     */
    public static String format(double value) {
        BigDecimal decimal = BigDecimal.valueOf(value).setScale(4, RoundingMode.HALF_UP).stripTrailingZeros();
        // A value that rounds to zero at four places, such as 0.00004, is returned as "0".
        // Otherwise toPlainString writes 100, which is held as 1E+2 after stripping, as "100".
        // 1234.56789 rounds to "1234.5679".
        return decimal.signum() == 0 ? "0" : decimal.toPlainString();
    }

    public static String formatNumber(String number) {
        return format(toDouble(number));
    }
}
