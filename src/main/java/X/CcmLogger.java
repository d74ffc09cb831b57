/*
 * The card module's log: info lines under the card module's tag.
 */
package X;

import android.util.Log;

public final class CcmLogger {
    private CcmLogger() {
    }

    public static void info(String tag, String msg) {
        Log.i("CJCcm", tag + ": " + msg);
    }
}
