/*
 * Stand-in for the maker's modelx model runtime (outside code, not served by a registry): models
 * declare their fields as FieldMeta, keep values in a FlexDataNode, and Gson reads and writes them
 * through FlexModelTypeAdapterFactory.
 */
package com.bytedance.tools.kcp.modelx.runtime;

/** One declared field of a model: its wire name and index. */
public abstract class ProtoFieldMeta {
    private final String name;
    private final int index;

    protected ProtoFieldMeta(String name, int index) {
        this.name = name;
        this.index = index;
    }

    public final String getName() {
        return this.name;
    }

    public final int getIndex() {
        return this.index;
    }
}
