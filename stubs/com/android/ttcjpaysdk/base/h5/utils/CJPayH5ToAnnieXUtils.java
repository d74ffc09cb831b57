/*
 * Stand-in for the payment SDK's H5-to-AnnieX helpers (outside code): a page-opening task runs on
 * the main thread.
 */
package com.android.ttcjpaysdk.base.h5.utils;

import android.os.Handler;
import android.os.Looper;

public final class CJPayH5ToAnnieXUtils {
    private CJPayH5ToAnnieXUtils() {
    }

    public static void runTask(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            new Handler(Looper.getMainLooper()).post(task);
        }
    }
}
