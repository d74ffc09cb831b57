/*
 * Stand-in for the AppLog SDK's event API (outside code, not served by a registry): it keeps the
 * events that the app logs, in order, where the SDK would upload them.
 */
package com.ss.android.common.lib;

import android.util.Pair;

import org.json.JSONObject;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class AppLogNewUtils {
    public static final List<Pair<String, JSONObject>> events = new CopyOnWriteArrayList<>();

    public static void onEventV3(String event, JSONObject params) {
        events.add(Pair.create(event, params));
    }
}
