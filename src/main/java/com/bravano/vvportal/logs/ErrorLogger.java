/*
 * Logs an exception at error level under one tag, with its message and stack trace.
 */
package com.bravano.vvportal.logs;

import android.util.Log;

public final class ErrorLogger {

    private static final String TAG = "VVPError";

    private ErrorLogger() {
    }

    public static void log(Exception e) {
        Log.e(TAG, String.valueOf(e.getMessage()), e);
    }
}
