/*
 * Every task goes through one Handler bound to the main looper, so posting, delaying and
 * cancelling share one queue. cancel removes only pending posts of that same Runnable instance.
 */
package com.ss.android.ugc.aweme.base.utils;

import android.os.Handler;
import android.os.Looper;

/** Runs tasks on the main (UI) thread. */
public final class ThreadUtils {
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    private ThreadUtils() {
    }

    public static Handler getMainThreadHandler() {
        return MAIN_HANDLER;
    }

    public static void post(Runnable task) {
        MAIN_HANDLER.post(task);
    }

    public static void postDelayed(Runnable task, long delayMillis) {
        MAIN_HANDLER.postDelayed(task, delayMillis);
    }

    public static void cancel(Runnable task) {
        MAIN_HANDLER.removeCallbacks(task);
    }

    /** Runs the task now when already on the UI thread, else posts it there. */
    public static void postOrDirectOnUiThread(Runnable task) {
        // On the main thread the task runs before this method returns; from any other thread it is
        // queued behind tasks already posted.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            post(task);
        }
    }

    public static void runOnUiThread(Runnable task) {
        postOrDirectOnUiThread(task);
    }

    /**
     * Always posts, even from the UI thread, unlike runOnUiThread.
     */
    public static void runOnUiThreadDelayed(Runnable task, long delayMillis) {
        postDelayed(task, delayMillis);
    }
}
