package com.welbelor.yunshang.constant;

/**
 * Width and height are set by TSApplication.initDatabase and stay 0 until then. emptyText is the
 * empty text that fields and defaults start from.
 */
public class ScreenInfo {
    public static int screenWidth;
    public static int screenHeight;
    public static String emptyText = "";
}
