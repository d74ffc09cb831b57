/*
 * Stand-in for the Mira plug-in framework's FieldUtils: reads and writes an object's or a class's
 * declared fields, private ones too, looking up the class hierarchy. Reading a field that is not
 * there gives null; writing one throws.
 */
package com.bytedance.mira.util;

import java.lang.reflect.Field;

public final class FieldUtils {
    private FieldUtils() {
    }

    /** The field of that name declared by the class or one of its superclasses, made accessible; null when none is. */
    public static Field getField(Class<?> cls, String name) {
        for (Class<?> c = cls; c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException ignored) {
                // look in the superclass
            }
        }
        return null;
    }

    private static Field require(Class<?> cls, String name) {
        Field field = getField(cls, name);
        if (field == null) {
            throw new IllegalArgumentException("no field " + name + " in " + cls.getName());
        }
        return field;
    }

    /** The value of the object's field of that name; null when its class has no such field. */
    public static Object readField(Object target, String name) throws IllegalAccessException {
        Field field = getField(target.getClass(), name);
        return field == null ? null : field.get(target);
    }

    /** The value of a static field of the class. */
    public static Object LIZIZ(Class<?> cls, String name) throws IllegalAccessException {
        return require(cls, name).get(null);
    }

    public static void writeField(Object target, String name, Object value) throws IllegalAccessException {
        require(target.getClass(), name).set(target, value);
    }

    public static void writeField(Field field, Object target, Object value) throws IllegalAccessException {
        field.setAccessible(true);
        field.set(target, value);
    }
}
