package X;

import com.ss.android.ugc.aweme.feed.utils.FeedCommonLogger;

/** The feed logger's info call, run when FeedCommonLogger dispatches it. */
public final class InfoMessageTask implements Runnable {
    private final String tag;
    private final String message;

    public InfoMessageTask(String tag, String message) {
        this.tag = tag;
        this.message = message;
    }

    @Override
    public void run() {
        FeedCommonLogger.getLogger().info(tag, message);
    }
}
