package com.ss.android.ugc.aweme.common;

import android.util.Log;

import com.ss.android.common.lib.AppLogNewUtils;

import org.json.JSONObject;

import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Sends analytics events; with no analytics service here they go to the log.
 */
public final class MobClickHelper {
    private static final class ExecutorHolder {
        static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(r -> {
            Thread thread = new Thread(r, "mob-click");
            thread.setDaemon(true);
            return thread;
        });
    }

    /** The one background thread that analytics work runs on, in order. */
    public static ExecutorService getExecutorService() {
        return ExecutorHolder.EXECUTOR;
    }

    /** An event with map parameters goes to AppLog as a JSON object of the same pairs. */
    public static void onEventV3(String event, Map<String, String> params) {
        Log.i("MobClickHelper", event + " " + params);
        AppLogNewUtils.onEventV3(event, params == null ? new JSONObject() : new JSONObject(params));
    }

    /** An event without parameters goes to AppLog with an empty parameter object. */
    public static void onEventV3(String event) {
        AppLogNewUtils.onEventV3(event, new JSONObject());
    }

    /** An event whose parameters are already JSON goes to AppLog as it is. */
    public static void onEventV3(String event, JSONObject params) {
        AppLogNewUtils.onEventV3(event, params);
    }

    /** Logs the event; the track contexts (its item and where) add no params of their own. */
    public static void onEventV3WithContext(String event, Map<String, String> params,
            java.util.List<com.ss.android.ugc.aweme.metrics.BasicEventTrackContext> contexts) {
        onEventV3(event, params);
    }
}
