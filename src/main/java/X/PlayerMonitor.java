package X;

import android.util.Log;

/** The feed player's monitor: errors and state changes of a feed's player, written to the log. */
public final class PlayerMonitor {
    private PlayerMonitor() {
    }

    public static void reportError(String message, String scene, String page, Object extra) {
        Log.w("PlayerMonitor", scene + " " + page + " error: " + message);
    }

    public static void reportState(int state, String scene, String page, Object extra) {
        Log.i("PlayerMonitor", scene + " " + page + " state: " + state);
    }
}
