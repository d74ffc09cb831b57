package com.ss.android.ugc.aweme.common;

import android.util.Log;

import java.util.Map;

/**
 * Sends analytics events; with no analytics service here they go to the log.
 */
public final class MobClickHelper {
    public static void onEventV3(String event, Map<String, String> params) {
        Log.i("MobClickHelper", event + " " + params);
    }
}
