// Stand-in for the maker's thread-pool SDK (TTExecutors): the shared IO pool, a cached pool of daemon threads.
package com.bytedance.common.utility.concurrent;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class TTExecutors {
    private static final ExecutorService IO = Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r, "tt-io");
        thread.setDaemon(true);
        return thread;
    });

    private TTExecutors() {
    }

    public static ExecutorService getIOThreadPool() {
        return IO;
    }
}
