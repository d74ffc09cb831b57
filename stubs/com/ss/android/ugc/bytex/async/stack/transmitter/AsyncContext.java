/*
 * Stand-in for the ByteX async-stack plugin's runtime (outside build tool, not served by a
 * registry): the context that a task, message or callback carries from where it was handed on,
 * the stack of that moment and the context that was current then.
 */
package com.ss.android.ugc.bytex.async.stack.transmitter;

import java.util.ArrayDeque;

public final class AsyncContext {

    private static final ThreadLocal<AsyncContext> CURRENT = new ThreadLocal<>();

    /** The contexts that enter replaced, innermost first; NONE stands for no context. */
    private static final ThreadLocal<ArrayDeque<Object>> REPLACED = ThreadLocal.withInitial(ArrayDeque::new);

    private static final Object NONE = new Object();

    public final Throwable origin;
    public final AsyncContext parent;

    private AsyncContext(Throwable origin, AsyncContext parent) {
        this.origin = origin;
        this.parent = parent;
    }

    /** The context of the calling thread's current position, chained to the one it runs under. */
    public static AsyncContext capture() {
        return new AsyncContext(new Throwable("handed on from thread " + Thread.currentThread().getName()), CURRENT.get());
    }

    public static AsyncContext current() {
        return CURRENT.get();
    }

    /** Makes context current on this thread until the matching exit. */
    public static void enter(AsyncContext context) {
        AsyncContext previous = CURRENT.get();
        REPLACED.get().push(previous == null ? NONE : previous);
        CURRENT.set(context);
    }

    /** Puts back the context that the last enter on this thread replaced. */
    public static void exit() {
        Object previous = REPLACED.get().poll();
        CURRENT.set(previous == null || previous == NONE ? null : (AsyncContext) previous);
    }
}
