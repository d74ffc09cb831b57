/*
 * Describes a stage: a tag, a description, a settable timestamp and a JSON export that may throw.
 */
package com.ss.android.ugc.route_monitor.api;

import org.json.JSONException;
import org.json.JSONObject;

public interface IStage {
    long getTimestamp();

    String getTag();

    String getDescribe();

    void setTimestamp(long timestamp);

    JSONObject toJson() throws JSONException;
}
