// Stand-in for the maker's cloud-control library (outside code no registry serves): its worker,
// which runs posted tasks one after another on a background thread.
package com.ss.android.cloudcontrol.library.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class Worker {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "cloudcontrol-worker");
        t.setDaemon(true);
        return t;
    });

    private Worker() {
    }

    public static void postWorker(Runnable runnable) {
        EXECUTOR.execute(runnable);
    }
}
