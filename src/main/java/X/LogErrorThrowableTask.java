package X;

import com.ss.android.ugc.aweme.feed.utils.FeedCommonLogger;

/** The feed logger's logError call, run when FeedCommonLogger dispatches it. */
public final class LogErrorThrowableTask implements Runnable {
    private final String message;
    private final Throwable throwable;

    public LogErrorThrowableTask(String message, Throwable throwable) {
        this.message = message;
        this.throwable = throwable;
    }

    @Override
    public void run() {
        FeedCommonLogger.getLogger().logError(message, throwable);
    }
}
