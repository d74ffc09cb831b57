package X;

import java.util.List;

/** Hears the AppLog trace messages that {@code LogTrace.LogTraceHandler} dispatches. */
public interface LogTraceListener {
    void onEventsSaved();

    void onTraceId(int traceId);

    void onEventsSent();

    void onEventExpired(List events);

    void onEventRemoved(String name);

    void onEventTraced(int type, String first, String second, String third);

    void onLog(String log);
}
