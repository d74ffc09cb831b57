/*
 * Stand-in for the plug-in framework's service lookup (outside code, not served by a registry).
 * It finds a service's implementation through java.util.ServiceLoader (a Kotlin object by its INSTANCE).
 */
package com.bytedance.ies.ugc.aweme.plugin.v2.ext;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.ServiceConfigurationError;
import java.util.ServiceLoader;

public final class ServiceManagerExt {
    /**
     * The first registered implementation of the service, or null when there is none.
     */
    public static <T> T getOrNull(Class<T> service) {
        try {
            Iterator<T> implementations = ServiceLoader.load(service).iterator();
            return implementations.hasNext() ? implementations.next() : null;
        } catch (ServiceConfigurationError error) {
            T holder = objectHolder(service);
            if (holder == null) {
                throw error;
            }
            return holder;
        }
    }

    /**
     * The registered implementation of the service, or else its downgrade: an implementation that
     * does nothing and answers each call with the return type's default (false, 0, null).
     */
    public static <T> T getOrDowngrade(kotlin.reflect.KClass<T> service) {
        Class<T> type = kotlin.jvm.JvmClassMappingKt.getJavaClass(service);
        T found = getOrNull(type);
        if (found != null) {
            return found;
        }
        return type.cast(java.lang.reflect.Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type},
                (proxy, method, args) -> {
                    if (method.getDeclaringClass() == Object.class) {
                        switch (method.getName()) {
                            case "equals":
                                return proxy == args[0];
                            case "hashCode":
                                return System.identityHashCode(proxy);
                            default:
                                return "Downgrade(" + type.getName() + ")";
                        }
                    }
                    return defaultValue(method.getReturnType());
                }));
    }

    private static Object defaultValue(Class<?> type) {
        if (!type.isPrimitive() || type == void.class) {
            return null;
        }
        if (type == boolean.class) {
            return false;
        }
        if (type == char.class) {
            return '\0';
        }
        if (type == long.class) {
            return 0L;
        }
        if (type == float.class) {
            return 0f;
        }
        if (type == double.class) {
            return 0d;
        }
        if (type == byte.class) {
            return (byte) 0;
        }
        if (type == short.class) {
            return (short) 0;
        }
        return 0;
    }

    /**
     * A registered implementation that is a Kotlin {@code object} has no public constructor for
     * ServiceLoader: its one instance is its static {@code INSTANCE} field.
     */
    private static <T> T objectHolder(Class<T> service) {
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        if (loader == null) {
            loader = service.getClassLoader();
        }
        try (InputStream in = loader.getResourceAsStream("META-INF/services/" + service.getName())) {
            if (in == null) {
                return null;
            }
            BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
            for (String line; (line = reader.readLine()) != null; ) {
                String name = line.replaceAll("#.*", "").trim();
                if (name.isEmpty()) {
                    continue;
                }
                Field field = Class.forName(name, true, loader).getField("INSTANCE");
                if (Modifier.isStatic(field.getModifiers()) && service.isInstance(field.get(null))) {
                    return service.cast(field.get(null));
                }
            }
        } catch (IOException | ReflectiveOperationException ignored) {
            // not an object holder
        }
        return null;
    }
}
