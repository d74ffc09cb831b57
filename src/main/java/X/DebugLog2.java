package X;

import android.util.Log;

/** The push SDK's log: info and errors to the Android log; {@link #debuggable} turns the channels' SDK logs on. */
public final class DebugLog2 {
    public static volatile boolean debuggable;

    private DebugLog2() {
    }

    public static void i(String tag, String message) {
        Log.i(tag, message);
    }

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }
}
