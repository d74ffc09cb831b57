package X;

import com.ss.android.ugc.aweme.feed.utils.FeedCommonLogger;

/** The feed logger's i call, run when FeedCommonLogger dispatches it. */
public final class InfoLogTask implements Runnable {
    private final String tag;
    private final String message;

    public InfoLogTask(String tag, String message) {
        this.tag = tag;
        this.message = message;
    }

    @Override
    public void run() {
        FeedCommonLogger.getLogger().i(tag, message);
    }
}
