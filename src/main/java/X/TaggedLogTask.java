/*
 * Holds a tag, sub-tag and message in final fields so that one tagged log line can be written
 * later, on whichever thread runs the task.
 */
package X;

import com.ss.android.ugc.aweme.feed.utils.FeedCommonLogger;

/** The feed logger's logTagged call, run when FeedCommonLogger dispatches it. */
public final class TaggedLogTask implements Runnable {
    private final String tag;
    private final String subTag;
    private final String message;

    public TaggedLogTask(String tag, String subTag, String message) {
        this.tag = tag;
        this.subTag = subTag;
        this.message = message;
    }

    @Override
    public void run() {
        // The logger is looked up when the task runs, not when it is built.
        FeedCommonLogger.getLogger().logTagged(tag, subTag, message);
    }
}
