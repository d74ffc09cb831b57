package X;

import com.ss.android.ugc.aweme.feed.utils.FeedCommonLogger;

/** The feed logger's warn call, run when FeedCommonLogger dispatches it. */
public final class WarnMessageTask implements Runnable {
    private final String tag;
    private final String message;

    public WarnMessageTask(String tag, String message) {
        this.tag = tag;
        this.message = message;
    }

    @Override
    public void run() {
        FeedCommonLogger.getLogger().warn(tag, message);
    }
}
