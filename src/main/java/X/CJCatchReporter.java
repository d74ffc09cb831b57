/*
 * Logs exceptions that the payment SDK catches, with the place that caught them.
 */
package X;

import android.util.Log;

public final class CJCatchReporter {
    private CJCatchReporter() {
    }

    public static void logException(String where, Throwable error) {
        Log.w("CJCatch", where, error);
    }

    /** Sends the caught exception as a "cjpay_catch" event under the given tag. */
    public static void reportCatch(String tag, String where, Throwable error) {
        CJLogTracker.logEvent(CJEventFactory.create(tag, where, "", new java.util.HashMap<>()), "cjpay_catch",
                java.util.Collections.singletonMap("error_msg", String.valueOf(error)));
    }
}
