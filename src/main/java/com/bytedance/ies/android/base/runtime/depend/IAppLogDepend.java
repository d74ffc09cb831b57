package com.bytedance.ies.android.base.runtime.depend;

import android.content.Context;

import org.json.JSONObject;

import java.util.Map;

/**
 * The host's event log, as the ad and web runtime sends its events through BaseRuntime.
 */
public interface IAppLogDepend {
    /** A v3 event with its params. */
    void onEvent(String event, JSONObject params);

    /** A v1 event: category, tag, label, value and ext value, with its extra JSON. */
    void onEvent(Context context, String category, String tag, String label, String value, long extValue, JSONObject extJson);

    /** A v3 event with string params. */
    void onEventV3Map(String event, Map<String, String> params);

    /** A v3 event logged by name; the same as {@link #onEvent(String, JSONObject)}. */
    default void logEvent(String event, JSONObject params) {
        onEvent(event, params);
    }
}
