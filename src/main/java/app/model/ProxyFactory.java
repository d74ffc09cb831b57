/*
 * Builds the dynamic proxy that stands in for a framework binder object: it implements every
 * interface of the object's class and its superclasses and hands each call to the given handler.
 */
package app.model;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.LinkedHashSet;
import java.util.Set;

public final class ProxyFactory {
    private ProxyFactory() {
    }

    public static Object create(Object original, InvocationHandler handler) {
        Set<Class<?>> interfaces = new LinkedHashSet<>();
        for (Class<?> c = original.getClass(); c != null; c = c.getSuperclass()) {
            for (Class<?> i : c.getInterfaces()) {
                interfaces.add(i);
            }
        }
        return Proxy.newProxyInstance(original.getClass().getClassLoader(), interfaces.toArray(new Class<?>[0]), handler);
    }
}
