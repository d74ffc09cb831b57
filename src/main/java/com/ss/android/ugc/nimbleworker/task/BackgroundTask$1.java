/*
 * Adapts an AsyncCommitRunnable into a Worker. doWork runs the runnable on the calling thread,
 * then returns null as its result.
 */
package com.ss.android.ugc.nimbleworker.task;

import com.ss.android.ugc.aweme.lego.Lego;
import com.ss.android.ugc.nimbleworker.Worker;

public class BackgroundTask$1 implements Worker<Boolean> {
    public final Runnable runnable;

    @Override
    public final Worker.Result<Boolean> doWork() {
        // Any exception thrown by run passes straight to doWork's caller.
        runnable.run();
        return null;
    }

    public BackgroundTask$1(Lego.AsyncCommitRunnable runnable) {
        this.runnable = runnable;
    }
}
