/*
 * Routes the messaging module's log calls to ALog under one tag, with a method per level (debug,
 * info, warn, error). Overloads either prefix a sub-tag or log a throwable's stack trace.
 */
package com.ss.android.ugc.aweme.im.service.utils;

import android.util.Log;

import com.ss.android.agilelogger.ALog;

/** The messaging module's logging, through ALog under the "IM" tag (a sub-tag goes in front of the text). */
public final class IMLog {
    private static final String TAG = "IM";

    private IMLog() {
    }

    private static String line(String sub, String msg) {
        // A null or empty sub-tag leaves just the message, and a null message prints as "null".
        // For example, sub "chat" with "sent" gives "[chat] sent".
        return sub == null || sub.isEmpty() ? String.valueOf(msg) : "[" + sub + "] " + msg;
    }

    public static void d(String msg) {
        ALog.d(TAG, String.valueOf(msg));
    }

    public static void d(String sub, String msg) {
        ALog.d(TAG, line(sub, msg));
    }

    public static void i(String msg) {
        ALog.i(TAG, String.valueOf(msg));
    }

    public static void i(String sub, String msg) {
        ALog.i(TAG, line(sub, msg));
    }

    public static void w(String msg) {
        ALog.w(TAG, String.valueOf(msg));
    }

    public static void e(String msg) {
        ALog.e(TAG, String.valueOf(msg));
    }

    public static void e(String sub, String msg) {
        ALog.e(TAG, line(sub, msg));
    }

    public static void e(Throwable t) {
        ALog.e(TAG, Log.getStackTraceString(t));
    }

    /**
     * The sub-tag goes in front of the whole stack-trace text, so only the trace's first line
     * carries it.
     */
    public static void e(String sub, Throwable t) {
        ALog.e(TAG, line(sub, Log.getStackTraceString(t)));
    }
}
