package common;

import android.util.Log;

/** The growth SDK's log: a line at an android.util.Log priority (3 debug ... 6 error) under the tag. */
public final class UgLogger {
    private UgLogger() {
    }

    public static void log(int priority, String tag, String message) {
        Log.println(priority, "LuckyCat-" + tag, message == null ? "null" : message);
    }
}
