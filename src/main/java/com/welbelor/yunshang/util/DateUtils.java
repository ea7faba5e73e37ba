/*
 * Builds yyyy-MM-dd strings for today, for one month back as the default start of a query range,
 * or from picker values. It also opens a date picker set to today.
 */
package com.welbelor.yunshang.util;

import android.app.DatePickerDialog;
import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Dates as the server takes them, yyyy-MM-dd.
 */
public class DateUtils {

    private static String format(Calendar calendar) {
        // A new formatter is made for each call, since SimpleDateFormat is not shared between
        // calls.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(calendar.getTime());
    }

    public static String getCurrentDate() {
        return format(Calendar.getInstance());
    }

    /**
     * Start of the default query range: the same day one month ago.
     */
    public static String getStartDate() {
        Calendar calendar = Calendar.getInstance();
        // Calendar clamps the day when the earlier month is shorter, so the 31st gives that
        // month's last day.
        calendar.add(Calendar.MONTH, -1);
        return format(calendar);
    }

    /**
     * End of the default query range: today.
     */
    public static String getEndDate() {
        return getCurrentDate();
    }

    /**
     * month is 0-based, as a date picker reports it.
     */
    public static String format(int year, int month, int dayOfMonth) {
        Calendar calendar = Calendar.getInstance();
        // Only the date fields are set; the time of day stays at now. Month 0 prints as 01, and an
        // out-of-range month rolls over into the next year.
        calendar.set(year, month, dayOfMonth);
        return format(calendar);
    }

    /**
     * Shows a date picker opened at today.
     */
    public static void showDatePicker(Context context, DatePickerDialog.OnDateSetListener listener) {
        Calendar calendar = Calendar.getInstance();
        // The listener gets a 0-based month, which format(int, int, int) expects.
        new DatePickerDialog(context, listener, calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }
}
