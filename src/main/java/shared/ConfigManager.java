package shared;

import com.ss.android.agilelogger.ALog;

import kotlin.jvm.functions.Function0;

/**
 * The EC framework's event log: an event name with the params that describe it, made only when
 * the line is written.
 */
public final class ConfigManager {
    public static final String LOG_TAG = "ECBcmTrack";

    private ConfigManager() {
    }

    public static void logEvent(String tag, String event, Function0<String> params) {
        ALog.i(tag, event + " " + params.invoke());
    }
}
