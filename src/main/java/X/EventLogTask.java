/*
 * Keeps the seven arguments of a feed logger logEvent call and replays them, in the same order,
 * when run.
 */
package X;

import com.ss.android.ugc.aweme.feed.utils.FeedCommonLogger;

import org.json.JSONObject;

/** The feed logger's logEvent call, run when FeedCommonLogger dispatches it. */
public final class EventLogTask implements Runnable {
    private final int type;
    private final String tag;
    private final String event;
    private final String aid;
    private final String eventType;
    private final String message;
    private final JSONObject extra;

    public EventLogTask(int type, String tag, String event, String aid, String eventType, String message, JSONObject extra) {
        this.type = type;
        this.tag = tag;
        this.event = event;
        this.aid = aid;
        this.eventType = eventType;
        this.message = message;
        this.extra = extra;
    }

    @Override
    public void run() {
        // The logger is fetched only now, and extra is the same JSONObject the constructor got, so
        // changes to it before the run show in the event.
        FeedCommonLogger.getLogger().logEvent(type, tag, event, aid, eventType, message, extra);
    }
}
