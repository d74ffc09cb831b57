// Stand-in for the client-AI SDK's method parameters/results (outside code): named values.
package com.ss.ugc.clientai.core.api;

import java.util.HashMap;
import java.util.Map;

public class SmartMethodParams {
    private final Map<String, Object> values = new HashMap<>();

    public Object get(String key) {
        return values.get(key);
    }

    public SmartMethodParams put(String key, Object value) {
        values.put(key, value);
        return this;
    }
}
