package com.ss.android.ugc.aweme.search.api.components.tool;

import android.util.Log;

import com.ss.android.agilelogger.ALog;

/** The search module's logging, through ALog with a "Search_" tag prefix. */
public final class SearchALog {
    private static final String PREFIX = "Search_";

    private SearchALog() {
    }

    /** Logs at the given {@link Log} level. */
    public static void log(int level, String tag, String msg) {
        String t = PREFIX + tag;
        String m = String.valueOf(msg);
        switch (level) {
            case Log.VERBOSE:
                ALog.v(t, m);
                break;
            case Log.DEBUG:
                ALog.d(t, m);
                break;
            case Log.WARN:
                ALog.w(t, m);
                break;
            case Log.ERROR:
                ALog.e(t, m);
                break;
            default:
                ALog.i(t, m);
        }
    }

    public static void log(String tag, String msg) {
        log(Log.INFO, tag, msg);
    }

    public static void info(String tag, String msg) {
        log(Log.INFO, tag, msg);
    }

    public static void d(String tag, String msg) {
        log(Log.DEBUG, tag, msg);
    }

    public static void i(String tag, String msg) {
        log(Log.INFO, tag, msg);
    }

    /** A warning. */
    public static void w(String tag, String msg) {
        log(Log.WARN, tag, msg);
    }

    public static void e(String tag, String msg) {
        log(Log.ERROR, tag, msg);
    }

    public static void e(String tag, String msg, Throwable t) {
        if (t == null) {
            e(tag, msg);
        } else {
            ALog.e(PREFIX + tag, String.valueOf(msg), t);
        }
    }
}
