/*
 * Adds the four ScheduledExecutorService scheduling methods, each final, to the delegated
 * executor. It inherits the final lifecycle and submission methods of its parent unchanged.
 */
package com.ss.android.ugc.bytex.pthread.base;

import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class PThreadExecutorsUtils$DelegatedScheduledExecutorService extends PThreadExecutorsUtils$DelegatedExecutorService implements ScheduledExecutorService {
    @Override
    public final ScheduledFuture<?> schedule(Runnable command, long delay, TimeUnit unit) {
        throw null;
    }

    @Override
    public final <V> ScheduledFuture<V> schedule(Callable<V> command, long delay, TimeUnit unit) {
        throw null;
    }

    /**
     * By the interface contract, a fixed rate spaces run start times by period, while fixed delay
     * waits the given delay after each run ends.
     */
    @Override
    public final ScheduledFuture<?> scheduleAtFixedRate(Runnable command, long initialDelay, long period, TimeUnit unit) {
        throw null;
    }

    @Override
    public final ScheduledFuture<?> scheduleWithFixedDelay(Runnable command, long initialDelay, long delay, TimeUnit unit) {
        throw null;
    }
}
