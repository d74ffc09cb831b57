package X;

import android.util.Log;

/** The push SDK's message log: when {@link #enabled}, the channels log what each message holds. */
public final class LogConfig {
    public static volatile boolean enabled;

    public static void log(String tag, String message) {
        if (enabled) {
            Log.d(tag, message);
        }
    }
}
