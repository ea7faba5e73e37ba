/*
 * Turns the data service's escaped string bodies back into raw JSON text, and escapes values for
 * request text. process walks the text once, copying each char and replacing each backslash pair
 * with the char it stands for. quote goes the other way, for text placed between single quotes.
 */
package com.welbelor.yunshang.util;

/**
 * The data service answers with its JSON serialized once more as a string; this undoes that one
 * level of string escaping (\" \\ \/ \n \r \t \b \f and \\uXXXX) so the text parses as JSON.
 */
public class TextProcessor {

    public static String process(String text) {
        // Text without a backslash has nothing to undo and is returned as the same object.
        if (text == null || text.indexOf('\\') < 0) {
            return text;
        }
        StringBuilder builder = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            // A backslash in the last position has no partner and is copied as it is.
            if (c != '\\' || i + 1 >= text.length()) {
                builder.append(c);
                continue;
            }
            // The backslash and its partner are consumed together. So an escaped backslash
            // followed by n (three chars in all) yields a backslash and a plain n, not a newline.
            char next = text.charAt(++i);
            switch (next) {
                case 'n':
                    builder.append('\n');
                    break;
                case 'r':
                    builder.append('\r');
                    break;
                case 't':
                    builder.append('\t');
                    break;
                case 'b':
                    builder.append('\b');
                    break;
                case 'f':
                    builder.append('\f');
                    break;
                case 'u':
                    if (i + 4 < text.length()) {
                        builder.append((char) Integer.parseInt(text.substring(i + 1, i + 5), 16));
                        i += 4;
                    } else {
                        builder.append(next);
                    }
                    break;
                default:
                    // A quote, a backslash, a slash or any other char simply loses its backslash:
                    // \" gives " and \x gives x.
                    builder.append(next);
                    break;
            }
        }
        return builder.toString();
    }

    /** Text as it reads between the single quotes of a request: \ and ' escaped; null gives "null". */
    public static String quote(String text) {
        // Backslashes are doubled first, so the backslash added before each quote is not doubled
        // again. For example, it's gives it\'s and a\b gives a\\b.
        return String.valueOf(text).replace("\\", "\\\\").replace("'", "\\'");
    }
}
