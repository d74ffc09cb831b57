package X;

import com.ss.android.ugc.aweme.feed.utils.FeedCommonLogger;

/** The feed logger's logThrowable call, run when FeedCommonLogger dispatches it. */
public final class LogThrowableTask implements Runnable {
    private final String message;
    private final Throwable throwable;

    public LogThrowableTask(String message, Throwable throwable) {
        this.message = message;
        this.throwable = throwable;
    }

    @Override
    public void run() {
        FeedCommonLogger.getLogger().logThrowable(message, throwable);
    }
}
