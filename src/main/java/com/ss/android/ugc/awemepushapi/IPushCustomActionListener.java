/*
 * Handles a custom push action's JSON payload and may throw JSONException.
 */
package com.ss.android.ugc.awemepushapi;

import org.json.JSONException;
import org.json.JSONObject;

public interface IPushCustomActionListener {
    void onCustomAction(JSONObject payload) throws JSONException;
}
