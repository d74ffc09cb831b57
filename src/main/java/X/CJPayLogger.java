/*
 * The payment SDK's log: writes to the Android log under the given tag.
 */
package X;

import android.util.Log;

public final class CJPayLogger {
    private CJPayLogger() {
    }

    public static void logDebug(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void d(String tag, String msg) {
        logDebug(tag, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void e(String tag, String msg, Throwable error) {
        Log.e(tag, msg, error);
    }
}
