/*
 * Type-keyed store of instances: the static from copies the non-null entries of a class-to-object
 * map into a ConcurrentHashMap, and get looks a value up by the exact class key it was stored
 * under.
 */
package com.bytedance.ies.bullet.kit.resourceloader.config;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.JvmStatic;

public final class TaskContext {
    public final ConcurrentHashMap<Class<?>, Object> instances = new ConcurrentHashMap<>();
    
    public static final TaskContext.Companion Companion = new TaskContext.Companion();

    // Returns the stored instance only if it is assignable to the requested type.
    public final <T> T get(Class<T> clazz) {
        Object instance = instances.get(clazz);
        // A value stored under a class it isn't an instance of yields null instead of a
        // ClassCastException; for example, from a map of String.class to 5, get(String.class)
        // returns null.
        if (instance != null && clazz.isAssignableFrom(instance.getClass())) {
            return (T) instance;
        }
        return null;
    }
    
    public static final class Companion {
        @JvmStatic
        public final TaskContext from(Map<Class<?>, ? extends Object> env) {
            TaskContext context =  new TaskContext();
            // A null env gives an empty context rather than failing.
            if (env != null) {
                for (Map.Entry<Class<?>, ? extends Object> entry : env.entrySet()) {
                    Class<?> key = entry.getKey();
                    Object value = entry.getValue();
                    // The skip matters because ConcurrentHashMap throws on a null value.
                    if (value != null) {
                        context.instances.put(key, value);
                    }
                }
            }
            return context;
        }
    }
}
