/*
 * Static fallback bodies that take the service as their first argument. free and store do nothing,
 * getServiceStatus always returns true, and load always returns null, so callers of load must
 * handle null.
 */
package com.ss.android.ugc.aweme.simreporterdt.service;

import X.SimStatusInfo;

import java.util.HashMap;

import org.json.JSONObject;

public final class ISimAntiLostServiceDefaults {
    public static void free(ISimAntiLostService iSimAntiLostService) {
    }

    public static boolean getServiceStatus(ISimAntiLostService iSimAntiLostService, SimStatusInfo simStatusInfo) {
        return true;
    }

    public static HashMap load(ISimAntiLostService iSimAntiLostService) {
        return null;
    }

    public static void store(ISimAntiLostService iSimAntiLostService, String str, String str2, JSONObject jSONObject) {
    }
}
