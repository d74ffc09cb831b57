/*
 * Holds the arguments of one logJson call, so the call can be deferred as a Runnable and made on
 * whichever thread runs it.
 */
package X;

import com.ss.android.ugc.aweme.feed.utils.FeedCommonLogger;

import org.json.JSONObject;

/** The feed logger's logJson call, run when FeedCommonLogger dispatches it. */
public final class JsonLogTask implements Runnable {
    private final String tag;
    private final String message;
    private final JSONObject json;

    public JsonLogTask(String tag, String message, JSONObject json) {
        this.tag = tag;
        this.message = message;
        this.json = json;
    }

    @Override
    public void run() {
        // The logger is fetched when the task runs, not when it is built, so the call goes to
        // whichever logger getLogger returns at that moment.
        FeedCommonLogger.getLogger().logJson(tag, message, json);
    }
}
