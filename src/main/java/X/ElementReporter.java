package X;

import android.util.Log;

/** Reports that a code path was reached (for example "unexpected_reach" and where); the report goes to the log. */
public final class ElementReporter {
    private ElementReporter() {
    }

    public static void report(String type, String where, String message, Object extra) {
        Log.w("ElementReporter", type + " " + where + " " + message + (extra == null ? "" : " " + extra));
    }
}
