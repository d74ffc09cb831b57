package X;

import com.ss.android.ugc.aweme.feed.utils.FeedCommonLogger;

/** The feed logger's trace call, run when FeedCommonLogger dispatches it. */
public final class LogMessageTask implements Runnable {
    private final String message;

    public LogMessageTask(String message) {
        this.message = message;
    }

    @Override
    public void run() {
        FeedCommonLogger.getLogger().trace(message);
    }
}
