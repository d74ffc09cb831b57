package com.ss.android.ugc.aweme;

import android.util.Pair;

import com.ss.android.common.lib.AppLogNewUtils;

import org.json.JSONObject;

/** Reads the events that the AppLog stand-in kept, for tests. */
public final class AppLogEvents {
    private AppLogEvents() {
    }

    /** How many times [event] was logged. */
    public static int count(String event) {
        int n = 0;
        for (Pair<String, JSONObject> e : AppLogNewUtils.events) {
            if (e.first.equals(event)) {
                n++;
            }
        }
        return n;
    }

    /** The params of the last [event] logged; null when there was none. */
    public static JSONObject last(String event) {
        JSONObject found = null;
        for (Pair<String, JSONObject> e : AppLogNewUtils.events) {
            if (e.first.equals(event)) {
                found = e.second;
            }
        }
        return found;
    }
}
