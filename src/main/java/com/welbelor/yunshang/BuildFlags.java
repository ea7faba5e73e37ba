/*
 * Holds the debug switch, parsed as false, that TSApplication copies into Logger.enabled.
 */
package com.welbelor.yunshang;

public final class BuildFlags {

    public static final boolean DEBUG = Boolean.parseBoolean("false");
}
