package X;

import com.ss.android.ugc.aweme.feed.model.Aweme;

/** Posted on the event bus when a feed card shows an aweme. */
public final class FeedItemEvent {
    public final Aweme aweme;

    public FeedItemEvent(Aweme aweme) {
        this.aweme = aweme;
    }
}
