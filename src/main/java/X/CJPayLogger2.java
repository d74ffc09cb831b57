/*
 * Writes info and error lines to the Android log under the caller's tag; logInfo simply forwards
 * to info.
 */
package X;

import android.util.Log;

/**
 * The payment SDK's log under a tag.
 */
public final class CJPayLogger2 {
    private CJPayLogger2() {
    }

    public static void info(String tag, String msg) {
        // A null message is written as the text "null".
        Log.i(tag, msg == null ? "null" : msg);
    }

    public static void logInfo(String tag, String msg) {
        info(tag, msg);
    }

    public static void logError(String tag, String msg) {
        Log.e(tag, msg == null ? "null" : msg);
    }
}
