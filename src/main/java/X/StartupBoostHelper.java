package X;

import android.os.Process;

/**
 * Speeds up a process that a component (service, receiver, widget) starts: the first call raises
 * the calling thread to foreground priority, so the component's start is not starved.
 */
public final class StartupBoostHelper {
    private static volatile boolean boosted;

    private StartupBoostHelper() {
    }

    public static void boost() {
        if (boosted) {
            return;
        }
        boosted = true;
        try {
            Process.setThreadPriority(Process.THREAD_PRIORITY_FOREGROUND);
        } catch (RuntimeException e) {
            // A thread whose priority may not be raised starts at its own.
        }
    }

}
