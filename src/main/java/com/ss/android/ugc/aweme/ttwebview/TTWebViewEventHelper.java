/*
 * Queues runnables in pendingTasks until boot finishes. TriggerReportEventTask, whose type is
 * BOOT_FINISH, sets bootFinished and then runs each queued runnable in order while holding the
 * list's lock, then clears the list.
 */
package com.ss.android.ugc.aweme.ttwebview;

import android.content.Context;

import com.ss.android.ugc.aweme.lego.LegoTask;
import com.ss.android.ugc.aweme.lego.WorkType;

import java.util.ArrayList;
import java.util.List;

public final class TTWebViewEventHelper {
    public static volatile boolean bootFinished;
    public static final List<Runnable> pendingTasks = new ArrayList<>();

    public static final class TriggerReportEventTask implements LegoTask {
        @Override
        public final WorkType type() {
            return WorkType.BOOT_FINISH;
        }

        @Override
        public final void run(Context context) {
            bootFinished = true;
            synchronized (pendingTasks) {
                for (Runnable runnable : pendingTasks) {
                    runnable.run();
                }
                // Clearing comes after the loop, so a runnable that throws leaves every task still
                // queued.
                pendingTasks.clear();
            }
        }
    }
}
