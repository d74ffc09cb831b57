// Stand-in for the older XBridge SDK (com.bytedance.ies.xbridge; outside code no registry serves): one value of a
// readable map or array, read as the type the caller expects.
package com.bytedance.ies.xbridge;

public final class XDynamic {
    private final Object value;

    public XDynamic(Object value) {
        this.value = value;
    }

    public boolean isNull() {
        return value == null;
    }

    public Object getValue() {
        return value;
    }

    public String asString() {
        return value == null ? "" : value.toString();
    }

    public int asInt() {
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }

    public double asDouble() {
        return value instanceof Number ? ((Number) value).doubleValue() : 0.0;
    }

    public boolean asBoolean() {
        return Boolean.TRUE.equals(value);
    }
}
