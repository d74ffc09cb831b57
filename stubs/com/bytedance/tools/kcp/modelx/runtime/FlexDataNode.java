/*
 * Stand-in for the maker's modelx model runtime (outside code, not served by a registry): models
 * declare their fields as FieldMeta, keep values in a FlexDataNode, and Gson reads and writes them
 * through FlexModelTypeAdapterFactory.
 */
package com.bytedance.tools.kcp.modelx.runtime;

import java.util.LinkedHashMap;
import java.util.Map;

/** The values of one model instance, keyed by field. A field never set reads as the default. */
public class FlexDataNode {
    private final Map<String, Object> values = new LinkedHashMap<>();

    @SuppressWarnings("unchecked")
    public <T> T get(ProtoFieldMeta meta, T defaultValue) {
        Object value = this.values.get(meta.getName());
        return value != null ? (T) value : defaultValue;
    }

    public void set(ProtoFieldMeta meta, Object value) {
        this.values.put(meta.getName(), value);
    }

    public boolean has(ProtoFieldMeta meta) {
        return this.values.get(meta.getName()) != null;
    }
}
