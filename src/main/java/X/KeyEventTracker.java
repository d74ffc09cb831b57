package X;

import com.ss.android.agilelogger.ALog;

/** Logs the keys that pages receive. */
public final class KeyEventTracker {
    private KeyEventTracker() {
    }

    public static void track(int keyCode, String page) {
        ALog.d("KeyEventTracker", "key " + keyCode + " on " + page);
    }
}
