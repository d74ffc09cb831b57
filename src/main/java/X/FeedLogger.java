package X;

import org.json.JSONObject;

/**
 * The feed's logger: plain traces and messages by level, tagged lines, JSON payloads and feed
 * events, and flush to write out what is buffered.
 */
public interface FeedLogger {
    void trace(String message);

    void logString(String message);

    void logThrowable(String message, Throwable throwable);

    void logError(String message, Throwable throwable);

    @Deprecated
    void d(String tag, String message);

    void debug(String tag, String message);

    void i(String tag, String message);

    void info(String tag, String message);

    void w(String tag, String message);

    void warn(String tag, String message);

    void logTagged(String tag, String subTag, String message);

    void logJson(String tag, String message, JSONObject json);

    void logEvent(int type, String tag, String event, String aid, String eventType, String message, JSONObject extra);

    void e(String tag, String message, Throwable throwable);

    void error(String tag, String message, Throwable throwable);

    void flush();
}
