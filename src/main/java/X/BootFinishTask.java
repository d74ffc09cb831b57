package X;

import com.ss.android.ugc.aweme.feed.utils.FeedCommonLogger;

import java.util.ArrayList;
import java.util.List;

/**
 * Run once the app has finished booting: from then on the feed's log lines are written at once,
 * and the lines queued during boot are written out, oldest first.
 */
public final class BootFinishTask {
    public static final Runnable task = () -> {
        FeedCommonLogger.forceImmediate.set(true);
        FeedCommonLogger.queueing.set(false);
        List<Runnable> pending;
        synchronized (FeedCommonLogger.pendingLock) {
            pending = new ArrayList<>(FeedCommonLogger.pendingTasks);
            FeedCommonLogger.pendingTasks.clear();
        }
        for (Runnable runnable : pending) {
            runnable.run();
        }
    };

    private BootFinishTask() {
    }
}
