/*
 * Supplies one FeedLogger per invoke call, and its methods write straight to ALog. The trace,
 * logString, logThrowable and logError calls take no tag: they log under TAG at debug, info, warn
 * and error levels. The other calls pass the caller's tag through. Paired names such as d and
 * debug, or e and error, write exactly the same way. Nothing is buffered, so flush has nothing to
 * do.
 */
package X;

import com.ss.android.agilelogger.ALog;

import org.json.JSONObject;

import kotlin.jvm.functions.Function0;

/**
 * Builds the feed's logger on first use: it writes each line to the app's log (ALog) under the
 * feed's tag, or under the tag the caller gives.
 */
public final class LoggerInitializer implements Function0<FeedLogger> {
    /**
     * This is also the tag of the four untagged methods below, so changing it moves their lines to
     * a new tag.
     */
    public static final String TAG = "FeedCommonLogger";

    @Override
    public FeedLogger invoke() {
        return new FeedLogger() {
            @Override
            public void trace(String message) {
                ALog.d(TAG, message);
            }

            @Override
            public void logString(String message) {
                ALog.i(TAG, message);
            }

            @Override
            public void logThrowable(String message, Throwable throwable) {
                ALog.w(TAG, message, throwable);
            }

            @Override
            public void logError(String message, Throwable throwable) {
                ALog.e(TAG, message, throwable);
            }

            @Override
            public void d(String tag, String message) {
                ALog.d(tag, message);
            }

            @Override
            public void debug(String tag, String message) {
                ALog.d(tag, message);
            }

            @Override
            public void i(String tag, String message) {
                ALog.i(tag, message);
            }

            @Override
            public void info(String tag, String message) {
                ALog.i(tag, message);
            }

            @Override
            public void w(String tag, String message) {
                ALog.w(tag, message);
            }

            @Override
            public void warn(String tag, String message) {
                ALog.w(tag, message);
            }

            @Override
            public void logTagged(String tag, String subTag, String message) {
                // The sub-tag goes in brackets before the message: sub-tag "init" with message
                // "done" writes "[init] done".
                ALog.i(tag, "[" + subTag + "] " + message);
            }

            @Override
            public void logJson(String tag, String message, JSONObject json) {
                // The JSONObject is appended through its toString, and a null json prints as the
                // word null.
                ALog.i(tag, message + " " + json);
            }

            @Override
            public void logEvent(int type, String tag, String event, String aid, String eventType, String message, JSONObject extra) {
                // A null extra is left out entirely rather than printed as null, while every other
                // field, null or not, is joined in as it is.
                ALog.i(tag, event + " type=" + type + " aid=" + aid + " eventType=" + eventType + " " + message + (extra == null ? "" : " " + extra));
            }

            @Override
            public void e(String tag, String message, Throwable throwable) {
                ALog.e(tag, message, throwable);
            }

            @Override
            public void error(String tag, String message, Throwable throwable) {
                ALog.e(tag, message, throwable);
            }

            @Override
            public void flush() {
            }
        };
    }
}
