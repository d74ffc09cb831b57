package X;

import com.ss.android.ugc.aweme.feed.utils.FeedCommonLogger;

/** The feed logger's debug call, run when FeedCommonLogger dispatches it. */
public final class DebugLogTask implements Runnable {
    private final String tag;
    private final String message;

    public DebugLogTask(String tag, String message) {
        this.tag = tag;
        this.message = message;
    }

    @Override
    public void run() {
        FeedCommonLogger.getLogger().debug(tag, message);
    }
}
