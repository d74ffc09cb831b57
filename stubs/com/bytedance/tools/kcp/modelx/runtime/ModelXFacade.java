/*
 * Stand-in for the maker's modelx model runtime (outside code, not served by a registry): makes a
 * new, empty instance of a model, the model's generated "SerialImpl" class when it is declared as
 * an interface.
 */
package com.bytedance.tools.kcp.modelx.runtime;

import java.lang.reflect.Modifier;

public final class ModelXFacade {
    private ModelXFacade() {
    }

    @SuppressWarnings("unchecked")
    public static <T> T instantiate(Class<T> model) {
        try {
            Class<?> impl = model;
            if (model.isInterface() || Modifier.isAbstract(model.getModifiers())) {
                impl = Class.forName(model.getName() + "SerialImpl", true, model.getClassLoader());
            }
            return (T) impl.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("no model implementation for " + model.getName(), e);
        }
    }
}
