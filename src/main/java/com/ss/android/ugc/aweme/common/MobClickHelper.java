package com.ss.android.ugc.aweme.common;

import android.util.Log;

import com.ss.android.common.lib.AppLogNewUtils;

import org.json.JSONObject;

import java.util.Map;

/**
 * Sends analytics events; with no analytics service here they go to the log.
 */
public final class MobClickHelper {
    public static void onEventV3(String event, Map<String, String> params) {
        Log.i("MobClickHelper", event + " " + params);
    }

    /** An event without parameters goes to AppLog with an empty parameter object. */
    public static void onEventV3(String event) {
        AppLogNewUtils.onEventV3(event, new JSONObject());
    }

    /** An event whose parameters are already JSON goes to AppLog as it is. */
    public static void onEventV3(String event, JSONObject params) {
        AppLogNewUtils.onEventV3(event, params);
    }
}
