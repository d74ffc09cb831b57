package com.bytedance.ies.bullet.base.utils.logger;

import android.util.Log;

import java.util.Map;

/**
 * Stand-in for the hybrid container SDK's logger: logs through android.util.Log under the given tag,
 * adding the extra map where one is passed.
 */
public final class HybridLogger {
    public static final HybridLogger INSTANCE = new HybridLogger();

    private HybridLogger() {
    }

    private static String text(String msg, Map<String, ?> extra) {
        return extra == null || extra.isEmpty() ? String.valueOf(msg) : msg + " " + extra;
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void log(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void info(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    /** The Kotlin default-argument form of info(tag, msg, extra). */
    public static void info(HybridLogger logger, String tag, String msg, Map<String, ?> extra, int mask) {
        Log.i(tag, text(msg, extra));
    }

    public static void logDebug(Object loggerContext, String tag, String msg, Map<String, ?> extra, boolean dropALog) {
        Log.d(tag, text(msg, extra));
    }

    public static void logInfo(Object loggerContext, String tag, String msg, Map<String, ?> extra, boolean dropALog) {
        Log.i(tag, text(msg, extra));
    }

    public static void logWarn(Object loggerContext, String tag, String msg, Map<String, ?> extra, boolean dropALog) {
        Log.w(tag, text(msg, extra));
    }

    public static void logError(Object loggerContext, String tag, String msg, Map<String, ?> extra, boolean dropALog) {
        Log.e(tag, text(msg, extra));
    }

    /** Whether a message may skip the persistent log: every message goes only to logcat here. */
    public boolean canDropALog(String tag, String msg) {
        return true;
    }
}
