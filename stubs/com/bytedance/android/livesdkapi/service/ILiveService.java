/*
 * Stand-in for the live SDK's outer service interface, as the feed, search and ad code calls it
 * through TTLiveService.getLiveService(): live schemes, live settings and the game trace monitor.
 */
package com.bytedance.android.livesdkapi.service;

import android.content.Context;
import android.net.Uri;

import org.json.JSONObject;

public interface ILiveService {
    /** Opens a live scheme (room, replay ...); false when it is not a live scheme. */
    boolean handleSchema(Context context, Uri uri);

    /** The live setting under key, or defaultValue when the live settings hold none. */
    <T> T getLiveSettingValue(String key, T defaultValue);

    /** The game-promotion trace monitor, or null when the live SDK has none. */
    GameTraceMonitor getGameTraceMonitor();

    interface GameTraceMonitor {
        void reportTraceEvent(String scene, String type, String label, String traceId, JSONObject extra,
                JSONObject common, JSONObject category, JSONObject duration, JSONObject metric);
    }
}
