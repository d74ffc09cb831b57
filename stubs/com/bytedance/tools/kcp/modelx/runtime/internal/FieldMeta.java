/*
 * Stand-in for the maker's modelx model runtime (outside code, not served by a registry): models
 * declare their fields as FieldMeta, keep values in a FlexDataNode, and Gson reads and writes them
 * through FlexModelTypeAdapterFactory.
 */
package com.bytedance.tools.kcp.modelx.runtime.internal;

import com.bytedance.tools.kcp.modelx.runtime.ProtoFieldMeta;

/** A plain model field: wire name, index and type. The last argument is always null here. */
public final class FieldMeta extends ProtoFieldMeta {
    private final Type type;

    public FieldMeta(String name, int index, Type type, Object unused) {
        super(name, index);
        this.type = type;
    }

    public Type getType() {
        return this.type;
    }
}
