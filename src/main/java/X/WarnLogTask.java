package X;

import com.ss.android.ugc.aweme.feed.utils.FeedCommonLogger;

/** The feed logger's w call, run when FeedCommonLogger dispatches it. */
public final class WarnLogTask implements Runnable {
    private final String tag;
    private final String message;

    public WarnLogTask(String tag, String message) {
        this.tag = tag;
        this.message = message;
    }

    @Override
    public void run() {
        FeedCommonLogger.getLogger().w(tag, message);
    }
}
