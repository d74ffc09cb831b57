/*
 * Mutable holder for the JSON payload that ResolveMonitorTask reports.
 */
package app.model;

import org.json.JSONObject;

public final class ResolveJsonHolder {

    public JSONObject json;
}
