/*
 * Stand-in for the common utility library's Logger (outside code, not served by a registry):
 * a caught exception that a debug build would rethrow is written to the Android log.
 */
package com.bytedance.common.utility;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    /** Whether debug logging is on; this stand-in logs no debug output. */
    public static boolean debug() {
        return false;
    }

    public static void throwException(Throwable t) {
        Log.w("Logger", "caught", t);
    }
}
