/*
 * Contract for adding extra parameters to play-end events, copying them into a JSON event, and
 * reporting named trace events with JSON parameters plus a backup parameter map.
 */
package com.bytedance.android.livesdkapi.log;

import java.util.Map;

import org.json.JSONObject;

public interface ILivePlayerTraceMonitor {
    void injectPlayEndParam(String key, String value, boolean retainGlobalCommons);

    void insertPlayEndParamToEvent(JSONObject event);

    void reportTrace(String eventName, JSONObject traceParams, Map<String, ? extends Object> backupParams);
}
