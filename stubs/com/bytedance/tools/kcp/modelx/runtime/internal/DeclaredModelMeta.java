/*
 * Stand-in for the maker's modelx model runtime (outside code, not served by a registry): models
 * declare their fields as FieldMeta, keep values in a FlexDataNode, and Gson reads and writes them
 * through FlexModelTypeAdapterFactory.
 */
package com.bytedance.tools.kcp.modelx.runtime.internal;

import com.bytedance.tools.kcp.modelx.runtime.ExportedModelMeta;
import com.bytedance.tools.kcp.modelx.runtime.FlexDataNode;

import java.util.List;

import kotlin.jvm.functions.Function1;

/** A model's fields and how to make an instance of it. */
public final class DeclaredModelMeta<T> implements ExportedModelMeta<T> {
    private final Class<T> modelClass;
    private final Type.Message message;
    private final List<?> otherMetas;
    private final List<?> fieldMetas;
    private final Function1<FlexDataNode, T> factory;

    @SuppressWarnings("unchecked")
    public DeclaredModelMeta(Class<T> modelClass, Type.Message message, List otherMetas, List fieldMetas, Function1 factory) {
        this.modelClass = modelClass;
        this.message = message;
        this.otherMetas = otherMetas;
        this.fieldMetas = fieldMetas;
        this.factory = factory;
    }

    public Class<T> getModelClass() {
        return this.modelClass;
    }

    @SuppressWarnings("unchecked")
    public List<FieldMeta> getFieldMetas() {
        return (List<FieldMeta>) this.fieldMetas;
    }

    public T create(FlexDataNode node) {
        return this.factory.invoke(node);
    }
}
