package com.umeng.message.common;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The push module's own worker: tasks run one at a time, in the order they were handed in. */
public final class TaskExecutor2 {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "upush-task");
        thread.setDaemon(true);
        return thread;
    });

    private TaskExecutor2() {
    }

    public static void execute(Runnable task) {
        EXECUTOR.execute(task);
    }
}
