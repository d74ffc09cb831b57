/*
 * Stand-in for the APM SDK's agent (outside code, not served by a registry): it keeps the monitor
 * events that the app sends, in order, where the SDK would upload them.
 */
package com.bytedance.apm;

import org.json.JSONObject;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ApmAgent {
    public static final List<Object[]> events = new CopyOnWriteArrayList<>();

    public static void monitorEvent(String serviceName, JSONObject category, JSONObject metric, JSONObject extra) {
        events.add(new Object[] {serviceName, category, metric, extra});
    }

    public static void monitorStatusAndEvent(String serviceName, int status, JSONObject category, JSONObject metric, JSONObject extra) {
        events.add(new Object[] {serviceName, status, category, metric, extra});
    }
}
