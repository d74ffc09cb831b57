/*
 * Stand-in for the maker's modelx model runtime (outside code, not served by a registry): models
 * declare their fields as FieldMeta, keep values in a FlexDataNode, and Gson reads and writes them
 * through FlexModelTypeAdapterFactory.
 */
package com.bytedance.tools.kcp.modelx.runtime;

/** Base of the generated model classes: holds the instance's data node. */
public abstract class SerializableObjectBase<T> implements SerializableObject<T> {
    private FlexDataNode dataNode = new FlexDataNode();

    public FlexDataNode getDataNode() {
        return this.dataNode;
    }

    void attach(FlexDataNode node) {
        this.dataNode = node;
    }
}
