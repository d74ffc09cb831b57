package X;

import com.ss.android.ugc.aweme.feed.utils.FeedCommonLogger;

/** The feed logger's logString call, run when FeedCommonLogger dispatches it. */
public final class LogStringTask implements Runnable {
    private final String message;

    public LogStringTask(String message) {
        this.message = message;
    }

    @Override
    public void run() {
        FeedCommonLogger.getLogger().logString(message);
    }
}
