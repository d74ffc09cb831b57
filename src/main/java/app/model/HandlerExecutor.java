/*
 * Executor that runs each task by posting it to a Handler, so tasks run on that Handler's looper
 * thread in posting order. A null handler or task is rejected, and a false return from post
 * becomes a RejectedExecutionException.
 */
package app.model;

import android.os.Handler;

import androidx.core.util.Preconditions;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class HandlerExecutor implements Executor {
    public final Handler mHandler;

    public HandlerExecutor(Handler handler) {
        this.mHandler = Preconditions.checkNotNull(handler);
    }

    @Override
    public final void execute(Runnable runnable) {
        if (!this.mHandler.post(Preconditions.checkNotNull(runnable))) {
            throw new RejectedExecutionException(this.mHandler + " is shutting down");
        }
    }
}
