/*
 * Subclass of TransmitThreadPoolExecutor whose overridden pool methods each delegate straight to
 * the superclass. They are declared final, so no further subclass can replace submission,
 * execution or configuration behavior. The class adds no fields or logic of its own.
 */
package com.bytedance.tasco.monitor;

import com.ss.android.ugc.bytex.async.stack.delegate.TransmitThreadPoolExecutor;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

public class TascoThreadPoolExecutorMonitor extends TransmitThreadPoolExecutor {

    @Override
    public final RejectedExecutionHandler getRejectedExecutionHandler() {
        return super.getRejectedExecutionHandler();
    }

    @Override
    public final void execute(Runnable runnable) {
        super.execute(runnable);
    }

    @Override
    public final void setCorePoolSize(int corePoolSize) {
        super.setCorePoolSize(corePoolSize);
    }

    @Override
    public final void setMaximumPoolSize(int maximumPoolSize) {
        super.setMaximumPoolSize(maximumPoolSize);
    }

    @Override
    public final void setRejectedExecutionHandler(RejectedExecutionHandler handler) {
        super.setRejectedExecutionHandler(handler);
    }

    @Override
    public final void setThreadFactory(ThreadFactory factory) {
        super.setThreadFactory(factory);
    }

    @Override
    public final <T> Future<T> submit(Callable<T> callable) {
        return super.submit(callable);
    }

    @Override
    public final Future<?> submit(Runnable runnable) {
        return super.submit(runnable);
    }

    @Override
    public final void setKeepAliveTime(long time, TimeUnit unit) {
        super.setKeepAliveTime(time, unit);
    }

    @Override
    public final <T> Future<T> submit(Runnable runnable, T result) {
        return super.submit(runnable, result);
    }

    /**
     * The constructor is protected, so instances come only from subclasses or the same package. It
     * passes zero for both pool sizes and the keep-alive time, and null for the last two
     * arguments. The final setters above are the way to change sizes, keep-alive, thread factory
     * and rejection handler afterwards.
     */
    protected TascoThreadPoolExecutorMonitor() {
        super(0, 0, 0L, null, null);
    }
}
