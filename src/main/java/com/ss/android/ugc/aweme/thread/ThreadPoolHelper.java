/*
 * Hands out four shared thread pools, each built on first use and reused after, and builds fresh
 * pools from ThreadPoolOptions. The shared getters all lock on the class, and every pool made
 * without a given factory names its threads through factory.
 */
package com.ss.android.ugc.aweme.thread;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/** The app's shared thread pools (IO, background, default, scheduled) and the pools it makes by options. */
public final class ThreadPoolHelper {
    /**
     * At least two threads for the default pool, even on a one-core device.
     */
    private static final int CPU = Math.max(2, Runtime.getRuntime().availableProcessors());
    /**
     * Volatile so that the null test outside the lock sees only a pool fully built by another
     * thread.
     */
    private static volatile ExecutorService io;
    private static volatile ExecutorService background;
    private static volatile ExecutorService defaultExecutor;
    private static volatile ScheduledExecutorService scheduled;

    private ThreadPoolHelper() {
    }

    private static ThreadFactory factory(final String name) {
        final AtomicInteger n = new AtomicInteger();
        return r -> {
            // Threads are numbered from 1 per factory, e.g. aweme-io-1, aweme-io-2, and as daemons
            // they do not keep the process alive.
            Thread t = new Thread(r, name + "-" + n.incrementAndGet());
            t.setDaemon(true);
            return t;
        };
    }

    public static ExecutorService getIOExecutor() {
        if (io == null) {
            synchronized (ThreadPoolHelper.class) {
                if (io == null) {
                    // No core threads and a hand-off queue: each task runs at once on an idle or
                    // new thread, with no cap, and an idle thread ends after 30 seconds.
                    io = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 30L, TimeUnit.SECONDS,
                            new SynchronousQueue<>(), factory("aweme-io"));
                }
            }
        }
        return io;
    }

    public static ExecutorService getBackgroundExecutor() {
        if (background == null) {
            synchronized (ThreadPoolHelper.class) {
                if (background == null) {
                    background = Executors.newFixedThreadPool(2, factory("aweme-background"));
                }
            }
        }
        return background;
    }

    public static ExecutorService getDefaultExecutor() {
        if (defaultExecutor == null) {
            synchronized (ThreadPoolHelper.class) {
                if (defaultExecutor == null) {
                    defaultExecutor = Executors.newFixedThreadPool(CPU, factory("aweme-default"));
                }
            }
        }
        return defaultExecutor;
    }

    public static ScheduledExecutorService getScheduledExecutor() {
        if (scheduled == null) {
            synchronized (ThreadPoolHelper.class) {
                if (scheduled == null) {
                    scheduled = new ScheduledThreadPoolExecutor(1, factory("aweme-scheduled"));
                }
            }
        }
        return scheduled;
    }

    /** A new pool of the options' type, name, size, queue and rejection handler. */
    public static ExecutorService createExecutor(ThreadPoolOptions options) {
        // Without a name, the lower-cased type names the threads, e.g. FIXED gives aweme-fixed-1.
        String name = options.name != null ? options.name : "aweme-" + String.valueOf(options.type).toLowerCase();
        ThreadFactory tf = options.factory != null ? options.factory : factory(name);
        long keepAlive = options.keepAliveTime > 0 ? options.keepAliveTime : 0L;
        ThreadPoolType type = options.type != null ? options.type : ThreadPoolType.SERIAL;
        switch (type) {
            case SERIAL:
                // The work queue and handler go straight to ThreadPoolExecutor, which throws
                // NullPointerException for a null one.
                return new ThreadPoolExecutor(1, 1, keepAlive, TimeUnit.MILLISECONDS, options.workQueue, tf,
                        options.handler);
            case SCHEDULED:
                // A poolSize of 0 or less still gives one thread; keep-alive and work queue are
                // not used.
                return new ScheduledThreadPoolExecutor(Math.max(1, options.poolSize), tf, options.handler);
            case CACHED:
            case IO:
                // Like the shared IO pool: the given work queue is ignored, and without a
                // keep-alive idle threads end after 30000 ms.
                return new ThreadPoolExecutor(0, Integer.MAX_VALUE, keepAlive > 0 ? keepAlive : 30_000L,
                        TimeUnit.MILLISECONDS, new SynchronousQueue<>(), tf, options.handler);
            default:
                // FIXED, BACKGROUND and DEFAULT all become new fixed pools here, not the shared
                // ones; threadCount 0 gives one thread.
                int n = Math.max(1, options.threadCount);
                return new ThreadPoolExecutor(n, n, keepAlive, TimeUnit.MILLISECONDS, options.workQueue, tf,
                        options.handler);
        }
    }
}
