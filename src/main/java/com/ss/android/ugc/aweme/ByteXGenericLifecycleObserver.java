/*
 * The app's lifecycle observer type that the ByteX build plugin puts on lifecycle observers: it hands each lifecycle event to the observer's
 * @OnLifecycleEvent methods for that event (and for ON_ANY), unless the observer overrides
 * onStateChanged itself.
 */
package com.ss.android.ugc.aweme;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public interface ByteXGenericLifecycleObserver extends LifecycleEventObserver {

    @Override
    default void onStateChanged(@androidx.annotation.Nullable LifecycleOwner source, @androidx.annotation.Nullable Lifecycle.Event event) {
        // Walks from the runtime class up to, but not including, Object, so annotated methods
        // declared in superclasses run as well. getDeclaredMethods also returns private methods,
        // which is why setAccessible is needed below.
        for (Class<?> type = getClass(); type != null && type != Object.class; type = type.getSuperclass()) {
            for (Method method : type.getDeclaredMethods()) {
                OnLifecycleEvent annotation = method.getAnnotation(OnLifecycleEvent.class);
                // A method annotated ON_ANY runs for every event, in whatever order
                // getDeclaredMethods returns it among the event's own methods.
                if (annotation == null || (annotation.value() != event && annotation.value() != Lifecycle.Event.ON_ANY)) {
                    continue;
                }
                Object[] args;
                // The parameter count chooses what is passed: nothing, the owner, or the owner and
                // the event.
                switch (method.getParameterCount()) {
                    case 0:
                        args = new Object[0];
                        break;
                    case 1:
                        args = new Object[]{source};
                        break;
                    default:
                        args = new Object[]{source, event};
                        break;
                }
                try {
                    method.setAccessible(true);
                    method.invoke(this, args);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                } catch (InvocationTargetException e) {
                    Throwable cause = e.getCause();
                    if (cause instanceof RuntimeException) {
                        throw (RuntimeException) cause;
                    }
                    if (cause instanceof Error) {
                        throw (Error) cause;
                    }
                    throw new IllegalStateException(cause);
                }
            }
        }
    }
}
