package com.ss.android.ugc.aweme.base;

import android.os.Handler;
import android.os.Message;

import com.ss.android.ugc.aweme.thread.ThreadPoolHelper;

import java.util.concurrent.Callable;

/**
 * Runs a request on a worker thread and hands its result to a handler: the message with the given
 * {@code what} carries the callable's result, or the exception it threw.
 */
public final class TaskManager {
    private static final TaskManager INSTANCE = new TaskManager();

    private TaskManager() {
    }

    public static TaskManager inst() {
        return INSTANCE;
    }

    public void commit(final Handler handler, final Callable<?> callable, final int what) {
        ThreadPoolHelper.getIOExecutor().execute(() -> deliver(handler, callable, what));
    }

    /** Runs the callable on the calling thread and hands the result to the handler (message 0). */
    public void commitDirectly(Handler handler, Callable<?> callable) {
        deliver(handler, callable, 0);
    }

    private static void deliver(Handler handler, Callable<?> callable, int what) {
        Object result;
        try {
            result = callable.call();
        } catch (Exception e) {
            result = e;
        }
        if (handler != null) {
            Message msg = handler.obtainMessage(what);
            msg.obj = result;
            handler.sendMessage(msg);
        }
    }
}
