/*
 * Stand-in for the Mira plug-in framework's DoubleReflector, which on Android Q and later reaches
 * hidden framework fields: here, the field of that name declared along the class hierarchy.
 */
package com.bytedance.mira.compat.q;

import com.bytedance.mira.util.FieldUtils;

import java.lang.reflect.Field;

public final class DoubleReflector {
    private DoubleReflector() {
    }

    /** The field declared by the class or a superclass, made accessible; null when there is none. */
    public static Field getFieldAll(Class<?> cls, String name) {
        return FieldUtils.getField(cls, name);
    }
}
