package com.alipay.apmobilesecuritysdk.log;

import android.util.Log;

/**
 * Writes a caught error of the device-security cache to the log; nothing is thrown on.
 */
public final class ErrorLogger {

    private static final String TAG = "apmobilesecuritysdk";

    private ErrorLogger() {
    }

    public static void log(Throwable throwable) {
        if (throwable != null) {
            // A null message falls back to the class name, so the entry always has text. The stack
            // trace is attached.
            Log.w(TAG, throwable.getMessage() == null ? throwable.getClass().getName() : throwable.getMessage(), throwable);
        }
    }
}
