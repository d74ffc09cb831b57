package com.ss.android.ugc.aweme.app.event;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * Builds the parameters of an analytics event.
 */
public final class EventMapBuilder {
    private final Map<String, String> params = new HashMap<>();

    public static EventMapBuilder newBuilder() {
        return new EventMapBuilder();
    }

    public EventMapBuilder appendParam(String key, Object value) {
        params.put(key, value instanceof Object[] ? Arrays.toString((Object[]) value) : String.valueOf(value));
        return this;
    }

    /** Adds the param ({@link #appendParam(String, Object)}). */
    public EventMapBuilder addParam(String key, Object value) {
        return appendParam(key, value);
    }

    /** Adds every entry of the map (none when it is null). */
    public EventMapBuilder appendParam(Map<?, ?> map) {
        if (map != null) {
            for (Map.Entry<?, ?> entry : map.entrySet()) {
                appendParam(String.valueOf(entry.getKey()), entry.getValue());
            }
        }
        return this;
    }

    /** Adds the param only when the value is there. */
    public EventMapBuilder appendParamIfNotNull(String key, Object value) {
        return value == null ? this : appendParam(key, value);
    }

    public Map<String, String> builder() {
        return params;
    }
}
