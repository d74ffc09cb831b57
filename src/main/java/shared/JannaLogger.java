package shared;

import android.util.Log;

/** The janna module's log, under "Janna-" and the caller's tag. */
public final class JannaLogger {
    private JannaLogger() {
    }

    public static void d(String tag, String msg) {
        Log.d("Janna-" + tag, msg);
    }

    public static void i(String tag, String msg) {
        Log.i("Janna-" + tag, msg);
    }
}
