/*
 * Stand-in for the plug-in framework's service lookup (outside code, not served by a registry).
 * It finds a service's implementations through java.util.ServiceLoader (a Kotlin object by its INSTANCE).
 */
package com.bytedance.ies.ugc.aweme.plugin.v2.ext;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ServiceConfigurationError;
import java.util.ServiceLoader;
import java.util.Set;

public final class ServiceManagerExt {
    /**
     * The first registered implementation of the service, or null when there is none.
     */
    public static <T> T getOrNull(Class<T> service) {
        try {
            Iterator<T> implementations = ServiceLoader.load(service).iterator();
            return implementations.hasNext() ? implementations.next() : null;
        } catch (ServiceConfigurationError error) {
            List<T> all = getAll(service);
            if (all.isEmpty()) {
                throw error;
            }
            return all.get(0);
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
     * Every registered implementation of the service, in the listed order: a class by its public
     * no-arg constructor, a Kotlin {@code object} (which ServiceLoader can't make) by its static
     * {@code INSTANCE} field. One that can't be had is left out.
     */
    public static <T> List<T> getAll(Class<T> service) {
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        if (loader == null) {
            loader = service.getClassLoader();
        }
        Set<String> names = new LinkedHashSet<>();
        try {
            for (URL url : Collections.list(loader.getResources("META-INF/services/" + service.getName()))) {
                try (BufferedReader reader = new BufferedReader(new InputStreamReader(url.openStream(), StandardCharsets.UTF_8))) {
                    for (String line; (line = reader.readLine()) != null; ) {
                        String name = line.replaceAll("#.*", "").trim();
                        if (!name.isEmpty()) {
                            names.add(name);
                        }
                    }
                }
            }
        } catch (IOException ignored) {
            // no list to read
        }
        List<T> all = new ArrayList<>();
        for (String name : names) {
            try {
                Class<?> type = Class.forName(name, true, loader);
                Object instance;
                try {
                    instance = type.getField("INSTANCE").get(null);
                } catch (NoSuchFieldException notObject) {
                    instance = type.getConstructor().newInstance();
                }
                if (service.isInstance(instance)) {
                    all.add(service.cast(instance));
                }
            } catch (ReflectiveOperationException | LinkageError ignored) {
                // not to be had
            }
        }
        return all;
    }
}
