package com.ss.android.ugc.aweme.framework.analysis;

import android.util.Log;

/**
 * Breadcrumbs for crash reports, kept in the log.
 */
public final class CrashlyticsWrapper {
    public static void log(String message) {
        Log.i("CrashlyticsWrapper", message);
    }

    public static void log(String tag, String message) {
        Log.i(tag, message);
    }

    public static void log(int priority, String tag, String message) {
        Log.println(priority, tag, message);
    }

    /** A breadcrumb kept with the crash report: here the same as log(priority, tag, message). */
    public static void record(int priority, String tag, String message) {
        log(priority, tag, message);
    }

    public static void logException(Throwable throwable) {
        Log.e("CrashlyticsWrapper", "caught", throwable);
    }

    /** Reports an exception that was caught and handled. */
    public static void catchException(Throwable throwable) {
        logException(throwable);
    }
}
