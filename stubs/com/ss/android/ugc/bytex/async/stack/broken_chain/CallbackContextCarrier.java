/*
 * Stand-in for the ByteX async-stack plugin's runtime (outside build tool, not served by a
 * registry): captureAndSet stores the caller's context in the AsyncContext field that the plugin
 * adds to a callback class; replay and restore make it current while the callback runs.
 */
package com.ss.android.ugc.bytex.async.stack.broken_chain;

import com.ss.android.ugc.bytex.async.stack.transmitter.AsyncContext;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

public final class CallbackContextCarrier {

    private CallbackContextCarrier() {
    }

    public static void captureAndSet(Object callback) {
        for (Class<?> type = callback.getClass(); type != null && type != Object.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                if (field.getType() == AsyncContext.class && !Modifier.isStatic(field.getModifiers())) {
                    try {
                        field.setAccessible(true);
                        field.set(callback, AsyncContext.capture());
                    } catch (IllegalAccessException | RuntimeException e) {
                        // A field that cannot be written leaves the callback without a context.
                    }
                    return;
                }
            }
        }
    }

    /** Makes context current; true when there was one, so that restore must put back the one before. */
    public static boolean replay(AsyncContext context) {
        if (context == null) {
            return false;
        }
        AsyncContext.enter(context);
        return true;
    }

    public static void restore(boolean replayed) {
        if (replayed) {
            AsyncContext.exit();
        }
    }
}
