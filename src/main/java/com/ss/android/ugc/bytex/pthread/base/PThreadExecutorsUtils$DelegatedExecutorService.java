/*
 * Declares an executor type on top of AbstractExecutorService that overrides the ExecutorService
 * lifecycle, submission and bulk-invocation methods, each marked final. The scheduled variant
 * extends this class, so none of these methods can be replaced further down the hierarchy.
 */
package com.ss.android.ugc.bytex.pthread.base;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public class PThreadExecutorsUtils$DelegatedExecutorService extends AbstractExecutorService {
    /**
     * Because execute is final, the scheduled subclass inherits this body unchanged.
     */
    @Override
    public final void execute(Runnable command) {
        throw null;
    }

    @Override
    public final boolean isShutdown() {
        throw null;
    }

    @Override
    public final boolean isTerminated() {
        throw null;
    }

    @Override
    public final void shutdown() {
        throw null;
    }

    @Override
    public final List<Runnable> shutdownNow() {
        throw null;
    }

    @Override
    public final boolean awaitTermination(long timeout, TimeUnit unit) {
        throw null;
    }

    /**
     * These overloads replace AbstractExecutorService's own submit, which would otherwise wrap the
     * task in a FutureTask and route it through execute.
     */
    @Override
    public final Future<?> submit(Runnable task) {
        throw null;
    }

    @Override
    public final <T> Future<T> submit(Runnable task, T result) {
        throw null;
    }

    @Override
    public final <T> Future<T> submit(Callable<T> task) {
        throw null;
    }

    /**
     * Overriding invokeAll and invokeAny here also bypasses the base class versions that build on
     * submit and execute.
     */
    @Override
    public final <T> List<Future<T>> invokeAll(Collection<? extends Callable<T>> tasks) {
        throw null;
    }

    @Override
    public final <T> List<Future<T>> invokeAll(Collection<? extends Callable<T>> tasks, long timeout, TimeUnit unit) {
        throw null;
    }

    @Override
    public final <T> T invokeAny(Collection<? extends Callable<T>> tasks) {
        throw null;
    }

    @Override
    public final <T> T invokeAny(Collection<? extends Callable<T>> tasks, long timeout, TimeUnit unit) {
        throw null;
    }
}
