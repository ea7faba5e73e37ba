/*
 * Holds shared string constants used as defaults.
 */
package com.welbelor.yunshang.core;

public class Constants {
    public static final String EMPTY = "";
    /**
     * The keyword a list searches with when none is typed: it matches everything.
     */
    public static final String DEFAULT_KEYWORD = EMPTY;
}
