package X;

import com.ss.android.ugc.aweme.feed.model.Aweme;

/**
 * The play time of one feed item on one page (event type): startTime is when the current span
 * began, -1 while it does not run; report adds the running span to the item's played time.
 */
public final class PlayTimeTracker {
    public final Aweme aweme;
    public final String eventType;
    public long startTime = -1L;
    /** The play time of the spans reported so far, in ms. */
    public long playedMs;

    public PlayTimeTracker(Aweme aweme, String eventType) {
        this.aweme = aweme;
        this.eventType = eventType;
    }

    /** Adds the running span, if any, up to now; a span that has not started adds nothing. */
    public void report() {
        if (startTime < 0) {
            return;
        }
        playedMs += Math.max(0L, System.currentTimeMillis() - startTime);
    }
}
