/*
 * Stand-in for the runtime helper that the ByteX thread-convergence build plugin (outside build
 * tool, not served by a registry) calls in place of Thread's own methods: each passes the call on
 * to the thread.
 */
package com.ss.android.ugc.bytex.pthread.base.convergence.hook;

import android.os.Looper;

public final class ThreadMethodProxy {

    private ThreadMethodProxy() {
    }

    public static Thread currentThread() {
        return Thread.currentThread();
    }

    public static Thread getLooperThread(Looper looper) {
        return looper.getThread();
    }

    public static boolean isAlive(Thread thread) {
        return thread.isAlive();
    }

    public static void setName(Thread thread, String name) {
        thread.setName(name);
    }

    public static void start(Thread thread) {
        thread.start();
    }
}
