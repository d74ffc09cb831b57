package X;

import com.ss.android.ugc.aweme.feed.utils.FeedCommonLogger;

/** The feed logger's d call, run when FeedCommonLogger dispatches it. */
public final class LogDeprecatedTask implements Runnable {
    private final String tag;
    private final String message;

    public LogDeprecatedTask(String tag, String message) {
        this.tag = tag;
        this.message = message;
    }

    @Override
    public void run() {
        FeedCommonLogger.getLogger().d(tag, message);
    }
}
