package app.model;

import android.os.Trace;

/** Whether system tracing is on, so trace marks are worth writing. */
public final class TraceSwitch {
    private TraceSwitch() {
    }

    public static boolean isEnabled() {
        return Trace.isEnabled();
    }
}
