/*
 * Stand-in for the maker's modelx model runtime (outside code, not served by a registry): models
 * declare their fields as FieldMeta, keep values in a FlexDataNode, and Gson reads and writes them
 * through FlexModelTypeAdapterFactory.
 */
package com.bytedance.tools.kcp.modelx.runtime;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;

public final class FlexModelMetaJVM {
    private FlexModelMetaJVM() {
    }

    /** A factory that makes a new instance of the model class over the given data node. */
    public static <T> Function1<FlexDataNode, T> instantiation(KClass<T> kClass) {
        Class<T> cls = JvmClassMappingKt.getJavaClass(kClass);
        return node -> {
            try {
                T instance = cls.getDeclaredConstructor().newInstance();
                if (instance instanceof SerializableObjectBase && node != null) {
                    ((SerializableObjectBase<?>) instance).attach(node);
                }
                return instance;
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot create " + cls.getName(), e);
            }
        };
    }
}
