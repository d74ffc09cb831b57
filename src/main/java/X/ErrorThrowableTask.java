/*
 * Keeps a tag, message and throwable and, when run, passes all three unchanged to the feed
 * logger's e method, fetched only at that moment.
 */
package X;

import com.ss.android.ugc.aweme.feed.utils.FeedCommonLogger;

/** The feed logger's e call, run when FeedCommonLogger dispatches it. */
public final class ErrorThrowableTask implements Runnable {
    private final String tag;
    private final String message;
    private final Throwable throwable;

    public ErrorThrowableTask(String tag, String message, Throwable throwable) {
        this.tag = tag;
        this.message = message;
        this.throwable = throwable;
    }

    @Override
    public void run() {
        FeedCommonLogger.getLogger().e(tag, message, throwable);
    }
}
