/*
 * Stand-in for the maker's common utility library's reflection helper (com.bytedance.common.utility
 * .reflect.Reflect): wraps an object or a class and reads, writes or calls its declared members
 * (also private ones, searched up the class hierarchy); static members when a class is wrapped.
 */
package com.bytedance.common.utility.reflect;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class Reflect {
    private final Object object;
    private final boolean isClass;

    private Reflect(Object object, boolean isClass) {
        this.object = object;
        this.isClass = isClass;
    }

    public static Reflect on(Class<?> clazz) {
        return new Reflect(clazz, true);
    }

    public static Reflect on(Object object) {
        return new Reflect(object, object instanceof Class);
    }

    private Class<?> type() {
        return isClass ? (Class<?>) object : object.getClass();
    }

    private Object target() {
        return isClass ? null : object;
    }

    private Field findField(String name) throws NoSuchFieldException {
        for (Class<?> c = type(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f;
            } catch (NoSuchFieldException ignored) {
            }
        }
        throw new NoSuchFieldException(name);
    }

    public Reflect field(String name) {
        try {
            Object value = findField(name).get(target());
            return new Reflect(value, false);
        } catch (Exception e) {
            throw new ReflectException(e);
        }
    }

    public Reflect set(String name, Object value) {
        try {
            findField(name).set(target(), value);
            return this;
        } catch (Exception e) {
            throw new ReflectException(e);
        }
    }

    public Reflect call(String name, Object... args) {
        for (Class<?> c = type(); c != null; c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                if (m.getName().equals(name) && m.getParameterTypes().length == args.length) {
                    try {
                        m.setAccessible(true);
                        return new Reflect(m.invoke(target(), args), false);
                    } catch (IllegalArgumentException e) {
                        // another overload with the same arity may fit
                    } catch (Exception e) {
                        throw new ReflectException(e);
                    }
                }
            }
        }
        throw new ReflectException(new NoSuchMethodException(name));
    }

    /** The same as {@link #call}, under the name some callers use. */
    public Reflect LIZIZ(String name, Object... args) {
        return call(name, args);
    }

    @SuppressWarnings("unchecked")
    public <T> T get() {
        return (T) object;
    }

    public static class ReflectException extends RuntimeException {
        public ReflectException(Throwable cause) {
            super(cause);
        }
    }
}
