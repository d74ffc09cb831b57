/*
 * Collects thread pool settings through a fluent Builder, whose defaults apply to anything not
 * set, and freezes them into final fields on build. Each build copies the builder's current
 * values. Building twice from one builder therefore gives two options objects that share the same
 * work queue, handler and factory instances.
 */
package com.ss.android.ugc.aweme.thread;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;

public class ThreadPoolOptions {

    public static Builder newBuilder(ThreadPoolType type) {
        return new Builder(type);
    }

    public final ThreadPoolType type;
    public final String name;
    public final int threadCount;
    public final BlockingQueue<Runnable> workQueue;
    public final RejectedExecutionHandler handler;
    public final long keepAliveTime;
    public final ThreadFactory factory;
    public final int poolSize;

    public ThreadPoolOptions(Builder builder) {
        this.type = builder.type;
        this.name = builder.name;
        this.threadCount = builder.threadCount;
        this.workQueue = builder.workQueue;
        this.handler = builder.handler;
        this.keepAliveTime = builder.keepAliveTime;
        this.factory = builder.factory;
        this.poolSize = builder.poolSize;
    }

    public static final class Builder {
        public final ThreadPoolType type;
        public String name;
        /**
         * Defaults are one thread and pool size 0; name and factory stay null when never set.
         */
        public int threadCount = 1;
        public int poolSize = 0;
        /**
         * Unbounded by default, so offers to it never fail for lack of room.
         */
        public BlockingQueue<Runnable> workQueue = new LinkedBlockingQueue<>();
        /**
         * AbortPolicy throws RejectedExecutionException for each rejected task.
         */
        public RejectedExecutionHandler handler = new ThreadPoolExecutor.AbortPolicy();
        /**
         * Has no setter, so it stays -1 unless the public field is assigned directly.
         */
        public long keepAliveTime = -1;
        public ThreadFactory factory;

        public Builder(ThreadPoolType type) {
            this.type = type;
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder nThread(int threadCount) {
            this.threadCount = threadCount;
            return this;
        }

        public Builder poolSize(int poolSize) {
            this.poolSize = poolSize;
            return this;
        }

        public Builder workQueue(BlockingQueue<Runnable> workQueue) {
            this.workQueue = workQueue;
            return this;
        }

        public Builder handler(RejectedExecutionHandler handler) {
            this.handler = handler;
            return this;
        }

        public Builder factory(ThreadFactory factory) {
            this.factory = factory;
            return this;
        }

        public ThreadPoolOptions build() {
            return new ThreadPoolOptions(this);
        }
    }
}
