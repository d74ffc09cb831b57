package X;

import com.ss.android.ugc.aweme.feed.model.Aweme;

/** A feed item played to its end: who sends it (source), the item and an optional extra. */
public final class PlayCompletedEvent {
    public final int source;
    public final Aweme aweme;
    public final Object extra;

    public PlayCompletedEvent(int source, Aweme aweme, Object extra) {
        this.source = source;
        this.aweme = aweme;
        this.extra = extra;
    }
}
