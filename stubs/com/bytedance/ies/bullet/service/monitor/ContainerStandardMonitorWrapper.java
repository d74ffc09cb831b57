/*
 * Stand-in for the hybrid container SDK's (bullet) standard container monitor (outside code): the
 * fields collected for each container, kept here where the SDK would report them.
 */
package com.bytedance.ies.bullet.service.monitor;

import android.view.View;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ContainerStandardMonitorWrapper {
    private static final Map<String, Map<String, Object>> FIELDS = new ConcurrentHashMap<>();
    private static final Map<String, String> KIT_TYPES = new ConcurrentHashMap<>();

    private ContainerStandardMonitorWrapper() {
    }

    public static void collect(String containerId, String key, Object value) {
        if (containerId == null || key == null || value == null) {
            return;
        }
        FIELDS.computeIfAbsent(containerId, k -> new ConcurrentHashMap<>()).put(key, value);
    }

    /** Attaches the container's view and its kit type. */
    public static void LIZIZ(View view, String containerId, String kitType) {
        if (containerId != null && kitType != null) {
            KIT_TYPES.put(containerId, kitType);
        }
    }

    public static Map<String, Object> getFields(String containerId) {
        return FIELDS.get(containerId);
    }

    public static String getKitType(String containerId) {
        return KIT_TYPES.get(containerId);
    }
}
