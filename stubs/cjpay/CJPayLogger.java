/*
 * Stand-in for the payment SDK's logger (outside code, not served by a registry): writes caught
 * exceptions to the log; there is no report server, so reports are logged too.
 */
package cjpay;

import android.util.Log;

public final class CJPayLogger {
    private CJPayLogger() {
    }

    public static void logException(String where, Throwable e) {
        Log.e("CJPayLogger", where, e);
    }

    public static void reportException(String tag, String where, Throwable e) {
        Log.e(tag, where, e);
    }
}
