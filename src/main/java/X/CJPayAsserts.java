/*
 * The payment SDK's soft assertions: a caught exception that should not happen is logged under
 * its place and reported as a catch.
 */
package X;

import android.util.Log;

public final class CJPayAsserts {
    private CJPayAsserts() {
    }

    public static void assertBlock(String where, Throwable e) {
        Log.w("CJPayAsserts", where, e);
    }

    public static void reportException(String type, String where, Throwable e) {
        CJCatchReporter.reportCatch(type, where, e);
    }
}
