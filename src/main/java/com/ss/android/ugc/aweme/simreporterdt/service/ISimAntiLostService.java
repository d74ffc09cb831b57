/*
 * Sets the contract for a service that stores a JSON object under two strings, reports status for
 * given status info, and can be freed.
 */
package com.ss.android.ugc.aweme.simreporterdt.service;

import X.SimStatusInfo;

import org.json.JSONObject;

public interface ISimAntiLostService {
    void store(String str, String str2, JSONObject jSONObject);
    boolean getServiceStatus(SimStatusInfo simStatusInfo);

    void free();
}
