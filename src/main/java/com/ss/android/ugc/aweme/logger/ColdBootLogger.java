package com.ss.android.ugc.aweme.logger;

import android.os.SystemClock;

import com.ss.android.agilelogger.ALog;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Times the cold start: when it began, and named spans (begin/end) and durations within it; each
 * finished span is logged and kept.
 */
public final class ColdBootLogger {
    private static final ColdBootLogger INSTANCE = new ColdBootLogger();

    /** Wall-clock ms when the process started its cold boot. */
    public long coldBootBegin = System.currentTimeMillis();
    private final Map<String, Long> begun = new ConcurrentHashMap<>();
    private final Map<String, Long> durations = new ConcurrentHashMap<>();
    private final Map<String, Object> records = new ConcurrentHashMap<>();
    private volatile boolean publishScene;

    private ColdBootLogger() {
    }

    public static ColdBootLogger getInstance() {
        return INSTANCE;
    }

    public void begin(String name, boolean mainThreadOnly) {
        begun.put(name, SystemClock.uptimeMillis());
    }

    public void end(String name, boolean mainThreadOnly) {
        Long start = begun.remove(name);
        if (start != null) {
            logDuration(name, SystemClock.uptimeMillis() - start);
        }
    }

    public void logDuration(String name, long durationMillis) {
        durations.put(name, durationMillis);
        ALog.i("ColdBootLogger", name + "=" + durationMillis + "ms");
    }

    public void record(Object value, String name) {
        if (name != null && value != null) {
            records.put(name, value);
        }
    }

    /** The cold start opened the publish screen (its numbers are not a plain feed start). */
    public void onPublishScene() {
        publishScene = true;
    }

    public boolean isPublishScene() {
        return publishScene;
    }

    public Long getDuration(String name) {
        return durations.get(name);
    }

    public Object getRecord(String name) {
        return records.get(name);
    }
}
