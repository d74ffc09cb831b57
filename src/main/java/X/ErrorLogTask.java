/*
 * Keeps a tag, message and throwable and, when run, passes all three unchanged to the feed
 * logger's error method, which is looked up only then.
 */
package X;

import com.ss.android.ugc.aweme.feed.utils.FeedCommonLogger;

/** The feed logger's error call, run when FeedCommonLogger dispatches it. */
public final class ErrorLogTask implements Runnable {
    private final String tag;
    private final String message;
    private final Throwable throwable;

    public ErrorLogTask(String tag, String message, Throwable throwable) {
        this.tag = tag;
        this.message = message;
        this.throwable = throwable;
    }

    @Override
    public void run() {
        FeedCommonLogger.getLogger().error(tag, message, throwable);
    }
}
