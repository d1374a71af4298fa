package com.obneren.obneren;

import android.util.Log;

import java.util.Locale;

/**
 * Formatting helpers for the "obneRenSDK" tag.
 */
public abstract class Logger {
    static {
        Log.isLoggable("obneRenSDK", Log.VERBOSE);
    }

    /**
     * With args, the text is used as a format pattern, so a literal '%' in it can throw; without
     * any, it is taken as it is. Locale.US keeps digits ASCII.
     */
    public static String format(String format, Object... args) {
        if (args != null && args.length > 0) {
            format = String.format(Locale.US, format, args);
        }
        return String.format(Locale.US, "%s", format);
    }

    public static void debug(String format, Object... args) {
        Log.d("obneRenSDK", format(format, args));
    }
}
