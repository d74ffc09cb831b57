/*
 * Stand-in for the payment SDK's host environment controller (outside code, not served by a
 * registry): keeps the listeners registered under each key.
 */
package com.bytedance.caijing.sdk.infra.base.api.env;

import java.util.LinkedHashMap;
import java.util.Map;

public class CJEnvController {
    private final Map<String, Object> listeners = new LinkedHashMap<>();

    public void register(String key, Object listener) {
        listeners.put(key, listener);
    }

    public Object getListener(String key) {
        return listeners.get(key);
    }
}
